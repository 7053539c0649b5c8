/*
 * Hosts the main screen: a navigation drawer, and a heading and action label above a frame that
 * shows one fragment at a time. showFragment is the single route by which the dashboard, history,
 * vehicle info and feedback fragments are placed, each transaction named by the fragment's class
 * name. Child activities are started for results under codes 120, 122 and 125, and location
 * permission is requested under 99. onActivityResult turns those results into fragment callbacks
 * or a dashboard refresh. Fragments register resultCallback and vehicleCallback through the
 * setters, and these must be set before the matching results arrive.
 */
package com.norrerio.findmycar.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.database.HistoryDatabaseHelper;
import app.database.VehicleDatabaseHelper;
import app.carfinder.core.model.VehicleEntry;
import app.elmenex.ui.FeedbackFragment;
import app.elmenex.ui.HistoryFragment;
import app.elmenex.ui.HomeFragment;
import app.elmenex.ui.ElmeNexFragment;
import app.elmenex.ui.VehicleDetailsDialog;
import app.elmenex.ui.VehicleInfoFragment;

import com.norrerio.findmycar.R;
import com.norrerio.findmycar.other.PrefStore;

import java.util.ArrayList;

public class MainActivity extends android.support.v7.app.o implements VehicleDetailsDialog.DetailsDialogListener, HomeFragment.CommandListener, VehicleInfoFragment.HostCallback,
        VehicleInfoFragment.TabListener, ElmeNexFragment.ElmeNexListener,HomeFragment.ResultListener,HistoryFragment.Listener,VehicleInfoFragment.VehicleSelectListener,
VehicleInfoFragment.AddVehicleListener,FeedbackFragment.FeedbackListener {

    ImageView navigateButton;
    VehicleDatabaseHelper dbHelper;
    HistoryDatabaseHelper historyDb;
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    android.support.v4.app.r fragmentManager;
    android.support.v4.app.E fragmentTransaction;
    android.support.v7.app.c drawerToggle;
    /**
     * actionButton is the header's action label. selectPage sets its text, and
     * VehicleActionClickListener reads that text to decide what a click does.
     */
    TextView actionButton,heading;
    /**
     * Set by a fragment through setResultCallback. onActivityResult calls it without a null check
     * for codes 120 and 122.
     */
    MainActivity.ResultCallback resultCallback;
    /**
     * Set through setVehicleCallback. onActivityResult calls it without a null check when code 125
     * returns data.
     */
    MainActivity.VehicleSelectedCallback vehicleCallback;
    Dialog permissionDialog;
    Button cancelButton,settingButton;
    /**
     * Only fine location is requested. hasPermissions, the drawer listener, onCreate and
     * onRequestPermissionsResult all work from this array.
     */
    static final String[] locationPermissions = new String[]
            {Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Starts empty and is replaced by the registration returned under code 125, which may be null
     * if that extra is missing.
     */
    String selectedRegistration="";
    ArrayList<VehicleEntry> vehicles = new ArrayList<>();

    public void setVehicleCallback(MainActivity.VehicleSelectedCallback vehicleCallback){
        this.vehicleCallback = vehicleCallback;
    }

    public void setResultCallback(MainActivity.ResultCallback resultCallback){
        this.resultCallback = resultCallback;
    }

    @Override
    public void onVehicleSelected(String vehicleId) {

        Intent intent = new Intent(MainActivity.this,EditActivity.class);
        intent.putExtra("type",vehicleId);
        startActivityForResult(intent,122);
        overridePendingTransition(R.anim.enter_from_right,R.anim.exits_to_left);
    }

    @Override
    public void selectPage(int position) {

        switch (position){
            case 1:

                break;
            case 2:
                heading.setText("Parking History");
                actionButton.setText("");
                break;
            case 3:
                heading.setText("Park My Car");
                actionButton.setText("");
                break;
            case 4:
                heading.setText("Park My Car");
                actionButton.setText("Release");
                break;
            case 5:
                heading.setText("Vehicle Info");
                actionButton.setText("Add");
                break;
            case 6:
                break;
            case 7:
                heading.setText("Feedback");
                actionButton.setText("");
                break;

        }

    }

    @Override
    public void onCommand(int requestCode) {

        Intent intent = new Intent(this, VehicleInfoActivity.class);
        startActivityForResult(intent, 125);
        overridePendingTransition(R.anim.enter_from_right,R.anim.exits_to_left);

    }

    /**
     * Returns true below Android M, where no runtime check runs. Otherwise it returns false at the
     * first permission not granted. An empty argument list also gives true.
     */
    public boolean hasPermissions(String... permissions) {
        for (String permission : permissions) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Must run only after onCreate has found every view and built the permission dialog, since
     * each listener is attached to one of those fields.
     */
    public void setListeners(){

        navigateButton.setOnClickListener(new DrawerToggleClickListener(this));
        navigationView.setNavigationItemSelectedListener(new DrawerItemSelectedListener(this));
        actionButton.setOnClickListener(new VehicleActionClickListener(this));
        cancelButton.setOnClickListener(new PermissionDialogDismissListener(this));
        settingButton.setOnClickListener(new OpenSettingsClickListener(this));
    }

    @Override
    public void onAddVehicleRequested() {
        startActivityForResult(new Intent(MainActivity.this, EditVehicleActivity.class), 120);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exits_to_left);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 120) {

            resultCallback.onResult(22,"xxxx");
        }

        // Reached when the app settings screen opened by OpenSettingsClickListener returns.
        // Permission is checked again because the user may have changed it there.
        if (requestCode == 99) {
            if (hasPermissions(locationPermissions)) {
                showFragment(R.id.dashboard);
            } else {
                Toast.makeText(this, "Permissions not granted.", Toast.LENGTH_LONG).show();
            }
        }

        if (requestCode == 122){

            resultCallback.onResult(22,"xxxx");
        }

        // A null intent means nothing was chosen. The "name" extra supplies the details and the
        // "model" extra the registration passed to vehicleCallback.
        if (requestCode == 125 && data != null){

            String vehicleDetails = data.getStringExtra("name");
            String registration = data.getStringExtra("model");

            vehicleCallback.onVehicleChosen(3,vehicleDetails,registration);

            selectedRegistration = registration;

            f().e();
            // f().e() comes before showing the dashboard, the same order as in
            // VehicleActionClickListener's Release branch.
            showFragment(R.id.dashboard);
        }
    }

    @Override
    public void onBackPressed() {

        if (drawerLayout.f(Gravity.START)) {
            drawerLayout.a(Gravity.START);
        }else if (f().b() == 1){
            finish();
        }else if (f().b() > 1) {
            f().e();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer);
        navigateButton = (ImageView) findViewById(R.id.navigate);
        heading = (TextView) findViewById(R.id.heading);
        actionButton = (TextView) findViewById(R.id.back);
        drawerToggle = new android.support.v7.app.c(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.a(drawerToggle);
        drawerToggle.b();
        // The permission dialog is built once here and shown only from onRequestPermissionsResult.
        // Its cancel and setting buttons are wired in setListeners.
        permissionDialog = new Dialog(this);
        permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        permissionDialog.setContentView(R.layout.permission_dialog);
        cancelButton = (Button) permissionDialog.findViewById(R.id.cancel);
        settingButton = (Button) permissionDialog.findViewById(R.id.setting);
        dbHelper = new VehicleDatabaseHelper(this);
        historyDb = new HistoryDatabaseHelper(this);
        setListeners();


        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 && !hasPermissions(locationPermissions)) {
            android.support.v4.app.b_2.a(this, locationPermissions, 99);
        } else {
            showFragment(R.id.dashboard);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        int sum = 0;

        // Granted results are 0, so a zero sum means every permission was granted
        for (int i : grantResults){
            sum += i;
        }
        if (grantResults.length > 0 && sum == 0) {
            new Handler().postDelayed(new DashboardNavigationRunnable(this), 100);
        } else {
            for (int index = 0; index < permissions.length; index++) {
                String permission = permissions[index];
                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(permission);
                    // When the rationale check is false after a denial, the dialog points the user
                    // to the app settings screen through OpenSettingsClickListener. Other
                    // permissions in the array never show it.
                    if (!shouldShowRequestPermissionRationale && Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                        permissionDialog.show();
                    }
                }
            }
        }
    }

    /**
     * Maps a drawer id to a new fragment. Unmatched ids, and a history with no rows, leave the
     * fragment null so no transaction runs, but the drawer call at the end still does.
     */
    final void showFragment(int navId) {

        android.support.v4.app.l fragment = null;

        String fragmentName;

        switch (navId) {

            case R.id.dashboard:
                // Either coordinate being set chooses ElmeNexFragment. The Release action clears
                // both, which brings HomeFragment back.
                if (PrefStore.getLat() != null || PrefStore.getLng() != null) {
                    fragment = new ElmeNexFragment();
                } else {
                    fragment = new HomeFragment();
                }
                break;

            case R.id.history:
                // The cursor is used only for its row count and is closed on every path once
                // checked.
                Cursor cursor = historyDb.getAllHistory();
                if (cursor != null && cursor.getCount() > 0) {
                    fragment = new HistoryFragment();
                }else {
                    Toast.makeText(MainActivity.this,"You have no Parking history",Toast.LENGTH_SHORT).show();
                }
                if (cursor != null) {
                    cursor.close();
                }
                break;
            case R.id.info:
                fragment = new VehicleInfoFragment();
                break;
            case R.id.feedback:
                fragment = new FeedbackFragment();
                break;

        }

        if (fragment != null) {
            fragmentName = fragment.getClass().getName();
            fragmentManager = f();
            // The transaction runs only when fragmentManager.a with the class name and 0 returns
            // false; that class name is then passed to the transaction again.
            if (!fragmentManager.a(fragmentName, 0)) {
                fragmentTransaction = fragmentManager.a();
                fragmentTransaction.a(R.anim.slide_in_left_f, R.anim.slide_out_left_f);
                fragmentTransaction.a(R.id.frame, fragment);
                fragmentTransaction.a(fragmentName);
                fragmentTransaction.a();
            }
        }
        // Runs for every id, including those that chose no fragment.
        drawerLayout.a(Gravity.START);

    }

    /**
     * Implemented by a fragment that registers through setResultCallback. It is called after the
     * add and edit vehicle screens return.
     */
    public interface ResultCallback{
        void onResult(int code,String data);
    }

    /**
     * Called with status 3 after VehicleInfoActivity returns a vehicle under code 125.
     */
    public interface VehicleSelectedCallback {
        void onVehicleChosen(int status,String vehicleDetails,String registration);
    }
}
