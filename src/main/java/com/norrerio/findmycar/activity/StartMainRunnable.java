/*
 * Moves from the splash screen to MainActivity. It starts MainActivity from the owning thread's
 * activity, plays the slide animation, and finishes that activity so back does not return to it.
 */
package com.norrerio.findmycar.activity;

import android.content.Intent;

import com.norrerio.findmycar.R;

class StartMainRunnable implements Runnable
{
    final SplashTimerThread owner;

    StartMainRunnable(final SplashTimerThread owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        final Intent intent = new Intent(this.owner.activity, MainActivity.class);
        this.owner.activity.startActivity(intent);
        this.owner.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        this.owner.activity.finish();
    }
}
