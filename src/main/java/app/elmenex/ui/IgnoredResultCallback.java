/*
 * Result callback that HomeFragment registers with MainActivity; onResult discards its request
 * code and URI, so nothing follows from a result.
 */
package app.elmenex.ui;

import com.norrerio.findmycar.activity.MainActivity;

class IgnoredResultCallback implements MainActivity.ResultCallback {

    final HomeFragment owner;

    IgnoredResultCallback(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int requestCode, String uri) {
    }
}
