/*
 * Vehicle-selection callback that HomeFragment registers with MainActivity. For request code 3 it
 * stamps the current time onto the fragment and gives a VehicleDetailsDialog a bundle with the
 * vehicle details, that time and the fragment's address. It then writes a history row with the
 * fragment's coordinates and reports the outcome in a toast. On success the coordinates are also
 * stored in PrefStore.
 */
package app.elmenex.ui;

import android.os.Bundle;
import android.widget.Toast;

import com.norrerio.findmycar.activity.MainActivity;
import com.norrerio.findmycar.other.PrefStore;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class SaveDataCallback implements MainActivity.VehicleSelectedCallback {

    final HomeFragment owner;

    SaveDataCallback(HomeFragment owner) {

        this.owner = owner;
    }

    @Override
    public void onVehicleChosen(int requestCode, String vehicleDetails, String registration) {


        // Any other request code is ignored and nothing is written.
        if (requestCode == 3) {

            Calendar c = Calendar.getInstance();

            Date currentTime = c.getTime();
            // The pattern gives a two-digit day, an abbreviated month name in the default locale,
            // a four-digit year and 24-hour time with seconds; the same string goes into the
            // dialog's date and the history row.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
            owner.timestamp = simpleDateFormat.format(currentTime);

            // The bundle keys info, date and location carry the vehicle details, this timestamp
            // and the fragment's address, which is null if no address was read yet.
            Bundle args = new Bundle();
            VehicleDetailsDialog chooseDialog = new VehicleDetailsDialog();
            args.putString("info",vehicleDetails);
            args.putString("date",owner.timestamp);
            args.putString("location",owner.address);
            chooseDialog.m(args);
            chooseDialog.a(owner.d().f(),chooseDialog.z());


            // The registration goes into the history's number column, before the time.
            if (owner.database.insertHistory(String.valueOf(owner.latitude), String.valueOf(owner.longitude), registration, owner.timestamp,owner.address)) {
                Toast.makeText(owner.context, "Data Saved Successfully", Toast.LENGTH_SHORT).show();


                // Only a successful insert updates PrefStore, so a failed save leaves the earlier
                // coordinates in place. Values are String.valueOf text, so 12.9716 is stored as
                // 12.9716, the form HistoryFragment parses back with Double.parseDouble.
                PrefStore.setLat(String.valueOf(owner.latitude));
                PrefStore.setLng(String.valueOf(owner.longitude));

            } else {

                Toast.makeText(owner.context, "Data Not Saved", Toast.LENGTH_SHORT).show();
            }

        }

    }
}
