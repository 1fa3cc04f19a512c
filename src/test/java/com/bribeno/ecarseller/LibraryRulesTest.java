/*
 * Checks two helpers of the app under Robolectric. The first is the city list that
 * CitySelectActivity builds, grouped under pinyin initials. The second is the countdown that
 * ActivityActions runs on a send-code button. The countdown test moves the main looper by hand, so
 * the timer ticks only when the test idles it.
 */
package com.bribeno.ecarseller;

import android.os.Looper;
import android.widget.TextView;

import com.bribeno.ecarseller.model.CityWithPinYinBean;
import com.bribeno.ecarseller.ui.activity.person.CitySelectActivity;
import com.bribeno.ecarseller.ui.activity.splash.LoginActivity;
import com.bribeno.ecarseller.util.ActivityActions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules of the maker's library as the app's own code uses them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryRulesTest {

    @Test
    public void cityListIsSortedByPinyinUnderLetterHeaders() {
        // buildCityList fills this list with the section letters while it returns the rows.
        ArrayList<String> letters = new ArrayList<>();
        List<CityWithPinYinBean> rows = CitySelectActivity.buildCityList(
                Arrays.asList("上海", "北京", "杭州", "1号"), letters);
        List<String> order = new ArrayList<>();
        for (CityWithPinYinBean row : rows) {
            // Header rows carry no name, only their letter in pys, so each row is read as its name
            // or else its letter.
            order.add(row.getName() == null ? row.pys : row.getName());
        }
        assertEquals(Arrays.asList("#", "B", "H", "S"), letters);
        // Pinyin decides the order: 北京 starts with B, 杭州 with H and 上海 with S. 1号 starts with no
        // letter and lands under #, which comes before every letter. Each header directly precedes
        // its cities.
        assertEquals(Arrays.asList("#", "1号", "B", "北京", "H", "杭州", "S", "上海"), order);
    }

    @Test
    public void sendCodeButtonCountsDownThenComesBack() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView button = new TextView(activity);
        ActivityActions.startCountdownWithColors(activity, button, "", "重新获取", 1, 2, 3).start();
        // Running what is due now delivers the first tick, so the button shows 3 and is disabled
        // before any time passes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", button.getText().toString());
        assertFalse(button.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2", button.getText().toString());
        // Three more seconds outlast the two that remain, so the finish has run and the button is
        // back to its retry text and enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("重新获取", button.getText().toString());
        assertTrue(button.isEnabled());
    }
}
