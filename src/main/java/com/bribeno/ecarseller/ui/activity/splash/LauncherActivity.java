package com.bribeno.ecarseller.ui.activity.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bribeno.ecarseller.base.BaseApplication;
import com.bribeno.ecarseller.ui.activity.main.MainActivity;

/**
 * The app's start: a logged-in seller goes to the main screen, anyone else to the login screen.
 */
public class LauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean loggedIn = ((BaseApplication) getApplication()).isLoggedIn();
        startActivity(new Intent(this, loggedIn ? MainActivity.class : LoginActivity.class));
        finish();
    }
}
