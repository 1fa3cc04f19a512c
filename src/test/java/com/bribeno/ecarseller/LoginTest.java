/*
 * Drives the login screen and checks where each attempt leads. The login helper fills phone and
 * password, ticks the protocol box and clicks login. Each test then waits for a started screen or
 * a toast and reads BaseApplication.isLoggedIn. A successful login is followed into MainActivity,
 * whose brand list is compared with the seed data the server answers from. A token the server
 * rejects is shown to send the seller back to the login screen.
 */
package com.bribeno.ecarseller;

import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.bribeno.ecarseller.base.BaseApplication;
import com.bribeno.ecarseller.ui.activity.main.MainActivity;
import com.bribeno.ecarseller.ui.activity.splash.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A seller logs in from the login screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

    /**
     * Returns the activity right after the click, so callers wait themselves for whatever the
     * answer brings.
     */
    private LoginActivity login(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) activity.findViewById(R.id.etPass)).setText(password);
        ((CheckBox) activity.findViewById(R.id.cbProtocol)).setChecked(true);
        activity.findViewById(R.id.btnLogin).performClick();
        return activity;
    }

    @Test
    public void rightPasswordOpensMainOnItsFirstTab() throws Exception {
        final LoginActivity activity = login("13800000001", "123456");
        // Peeking leaves the intent queued; the next line takes it off, so it can be fed to
        // MainActivity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(((BaseApplication) RuntimeEnvironment.getApplication()).isLoggedIn());

        // Builds MainActivity from the very intent login started, so it sees the extras the app
        // passed.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        int mainBrands = 0;
        // Counts the seeded brands whose mainBrand is "1"; for example, two such brands among five
        // mean the first tab must list exactly two.
        for (com.google.gson.JsonElement b : server.data().seed.getAsJsonArray("brands")) {
            mainBrands += "1".equals(b.getAsJsonObject().get("mainBrand").getAsString()) ? 1 : 0;
        }
        // The lambda below needs an effectively final copy of the running count.
        final int seeded = mainBrands;
        waitFor(() -> {
            RecyclerView brands = (RecyclerView) main.findViewById(R.id.recyclerView);
            // The view may not exist yet and the adapter may be empty until the brands arrive, so
            // the check repeats until the count matches.
            return brands != null && brands.getAdapter().getItemCount() == seeded;
        });
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStays() throws Exception {
        final LoginActivity activity = login("13800000001", "654321");
        // The expected toast text comes from the server's answer to the wrong password.
        waitFor(() -> "密码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(!((BaseApplication) RuntimeEnvironment.getApplication()).isLoggedIn());
    }

    @Test
    public void expiredSessionLogsOutToLogin() throws Exception {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setToken("expired-token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Passes only once the relogin dialog is up and its button has been clicked.
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "重新登录"));
        waitFor(() -> !((BaseApplication) RuntimeEnvironment.getApplication()).isLoggedIn());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void shortPhoneIsRefusedWithoutACall() {
        // Seven digits where a phone number has eleven. The toast is read straight after the click
        // with no waiting, since the refusal happens before any request.
        LoginActivity activity = login("1380000", "123456");
        assertEquals("您的手机号输入有误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
