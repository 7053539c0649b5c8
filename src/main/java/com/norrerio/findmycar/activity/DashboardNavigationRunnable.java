/*
 * Runnable that shows the dashboard fragment on the given MainActivity when run; MainActivity
 * posts it after location permission is granted.
 */
package com.norrerio.findmycar.activity;

import com.norrerio.findmycar.R;

class DashboardNavigationRunnable implements Runnable
{
    final MainActivity activity;

    DashboardNavigationRunnable(final MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        this.activity.showFragment(R.id.dashboard);
    }
}
