package app.elmenex.ui;

import com.norrerio.findmycar.activity.MainActivity;

/**
 * Result callback registered with the main activity; it currently ignores every result.
 */
class ActivityStub implements MainActivity.ResultCallback {

    final HomeFragment owner;

    ActivityStub(HomeFragment haf) {
        owner = haf;
    }

    @Override
    public void onResult(int requestCode, String uri) {
    }
}
