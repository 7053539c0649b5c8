package com.norrerio.findmycar.activity;

import android.os.Bundle;

import com.norrerio.findmycar.R;

/**
 * Splash screen shown at launch; SplashTimerThread hands over to MainActivity after two seconds.
 */
public class Spalash_Activity extends android.support.v7.app.o {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The timer thread gets this activity so it can start MainActivity and then finish the
        // splash.
        new SplashTimerThread(this).start();
    }
}
