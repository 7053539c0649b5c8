package com.norrerio.findmycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import app.elmenex.ui.HomeFragment;

import com.norrerio.findmycar.activity.MainActivity;
import com.norrerio.findmycar.activity.Spalash_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void splashHandsOverToTheDashboard() throws Exception {
        TestSupport.grantLocation();
        TestSupport.gpsAt(52.52, 13.405);
        // Permission and a GPS fix are set before the splash is created, so it starts with them in
        // place.
        Spalash_Activity splash = Robolectric.buildActivity(Spalash_Activity.class).setup().get();

        // The splash hands over on its own. A null result fails at the next line.
        Intent next = TestSupport.nextStarted(splash, 5000);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        TestSupport.idle();
        assertEquals("Park My Car", ((TextView) main.findViewById(R.id.heading)).getText().toString());
        // The dashboard's first page in R.id.frame is HomeFragment.
        assertTrue(main.getFragmentManager().findFragmentById(R.id.frame) instanceof HomeFragment);
    }
}
