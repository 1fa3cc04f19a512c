/*
 * Lets an activity switch a Button on, with the blue rounded background, or off, with the gray
 * one, keeping its look and its enabled state in step.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.widget.Button;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.SwipeBackActivity;

public abstract class BaseEtActivity extends SwipeBackActivity {
    protected void setButtonEnabled(Button button, boolean isEnable) {
        if (isEnable) {
            button.setBackground(getResources().getDrawable(R.drawable.shape_round_btn_blue));
            button.setEnabled(true);
        } else {
            button.setBackground(getResources().getDrawable(R.drawable.shape_round_btn_gray));
            button.setEnabled(false);
        }
    }
}
