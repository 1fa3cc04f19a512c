/*
 * Checks where the launcher sends the app on start. With no token it starts the login screen. With
 * a token stored on the application first, it starts the main screen. started() sets up a launcher
 * under Robolectric and returns the class name of the first intent it queued.
 */
package com.bribeno.ecarseller;

import android.content.Intent;

import com.bribeno.ecarseller.base.BaseApplication;
import com.bribeno.ecarseller.ui.activity.main.MainActivity;
import com.bribeno.ecarseller.ui.activity.splash.LauncherActivity;
import com.bribeno.ecarseller.ui.activity.splash.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The app's start sends a logged-out seller to login and a logged-in one to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private String started() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each call to started() reads
        // only what its own fresh launcher queued.
        return next.getComponent().getClassName();
    }

    @Test
    public void loggedOutLandsOnLogin() {
        assertEquals(LoginActivity.class.getName(), started());
    }

    @Test
    public void loggedInLandsOnMain() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setToken("t1");
        assertEquals(MainActivity.class.getName(), started());
    }
}
