package com.norrerio.findmycar.activity;

/**
 * Waits two seconds off the UI thread, then hands control to the UI thread via
 * StartMainRunnable; interruption skips the handoff entirely.
 */
class SplashTimerThread extends Thread{

    final Spalash_Activity activity;

    SplashTimerThread(Spalash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run(){
        try {
            // Thread will sleep for 2 seconds
            sleep(2000);

            // After 2 seconds continue on the UI thread
            activity.runOnUiThread(new StartMainRunnable(this));

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
