/*
 * Writes each message it receives through its one-argument callback to the Android debug log,
 * tagged "HAWK"; AppController registers it.
 */
package com.norrerio.findmycar.other;

import android.util.Log;

import b.c.a.q;

/**
 * The Class HawkLogger.
 */
class HawkLogger implements q
{

    final AppController controller;

    HawkLogger(AppController controller) {
        this.controller = controller;
    }

    @Override
    public void a(String message)
    {
        Log.d("HAWK", message);
    }
}
