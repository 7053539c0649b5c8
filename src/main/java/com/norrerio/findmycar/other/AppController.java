package com.norrerio.findmycar.other;

import android.app.Application;

import b.c.a.g;
import b.c.a.i;

/**
 * The Class AppController.
 */
public class AppController extends Application {

    /**
     * Inits the hawk.
     */
    public void initHawk() {
        // Hawk storage is built at application start so PrefStore calls work from any activity.
        final i builder = g.a(this);

        // Log Hawk messages through HawkLogger
        builder.a(new HawkLogger(this));

        // Build Hawk
        builder.a();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initHawk();
    }
}
