/*
 * Screen for editing a stored vehicle. onCreate loads the record whose id arrives in the intent's
 * "type" extra, fills the four text fields and keeps those values as originals. It then hands the
 * activity to separate listener objects for the type field, the back icon, the submit button and
 * the two buttons of a discard dialog. onBackPressed compares the fields with the originals to
 * decide whether to leave at once or ask first, and validateInputs checks that no field is empty.
 * The originals, current values and dialog sit in package-visible fields that listeners in this
 * package can reach.
 */
package com.norrerio.findmycar.activity;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.database.VehicleDatabaseHelper;

import com.norrerio.findmycar.R;

public class EditActivity extends AppCompatActivity {

    EditText typeField;
    EditText modelField;
    EditText colorField;
    EditText registrationField;
    Button submitButton;
    ImageView backButton;
    Dialog discardDialog;

    Button yesButton, noButton;
    VehicleDatabaseHelper database;
    String vehicleId;

    String originalType = "";
    String originalModel = "";
    String originalColor = "";
    String originalRegistration = "";
    String type = "";
    String model = "";
    String color = "";
    String registration = "";

    @Override
    public void onBackPressed() {
        type = typeField.getText().toString();
        model = modelField.getText().toString();
        color = colorField.getText().toString();
        registration = registrationField.getText().toString();

        // The comparison ignores case, so changing "Red" to "red" counts as no change and the
        // screen closes without the dialog. If the record was not found, every original is empty
        // and only a fully empty form leaves directly.
        if (type.equalsIgnoreCase(originalType)
                && model.equalsIgnoreCase(originalModel)
                && color.equalsIgnoreCase(originalColor)
                && registration.equalsIgnoreCase(originalRegistration)) {
            discardDialog.dismiss();
            super.onBackPressed();
            overridePendingTransition(R.anim.enter_from_left, R.anim.exits_to_right);
            finish();
        } else {
            discardDialog.show();
        }
    }

    public boolean validateInputs() {

        type = typeField.getText().toString();
        model = modelField.getText().toString();
        color = colorField.getText().toString();
        registration = registrationField.getText().toString();

        // Both tests reduce to an empty check, so a field holding only spaces passes. Fields are
        // checked in the order type, model, registration, color, and only the first empty one gets
        // an error and focus.
        if (type.length() == 0 && type.equalsIgnoreCase("")) {
            typeField.setError("Enter Valid Vehicle Type");
            typeField.requestFocus();
            return false;
        } else if (model.length() == 0 && model.equalsIgnoreCase("")) {
            modelField.setError("Enter Valid Model");
            modelField.requestFocus();
            return false;
        } else if (registration.length() == 0 && registration.equalsIgnoreCase("")) {
            registrationField.setError("Enter Valid Registration No.");
            registrationField.requestFocus();
            return false;
        } else if (color.length() == 0 && color.equalsIgnoreCase("")) {
            colorField.setError("Enter Valid Color");
            colorField.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        typeField = (EditText) findViewById(R.id.type);
        modelField = (EditText) findViewById(R.id.model);
        colorField = (EditText) findViewById(R.id.color);
        registrationField = (EditText) findViewById(R.id.registration);
        submitButton = (Button) findViewById(R.id.submit);
        backButton = (ImageView) findViewById(R.id.back);

        //Vehicle database initialization
        database = new VehicleDatabaseHelper(this);

        //Setup Discard Changes Dialog
        discardDialog = new Dialog(this);
        // The no-title feature is requested before setContentView on the dialog. The yes and no
        // buttons are looked up in the dialog's own layout, not the activity's.
        discardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        discardDialog.setContentView(R.layout.deletedialoge);
        yesButton = (Button) discardDialog.findViewById(R.id.yes);
        noButton = (Button) discardDialog.findViewById(R.id.no);

        Intent intent = getIntent();
        if (intent != null) {
            vehicleId = intent.getStringExtra("type");
        }

        // With several matching rows the loop keeps overwriting the originals, so the last row's
        // columns 1 to 4 win. With no rows the fields stay blank.
        Cursor cursor = database.getVehicleById(vehicleId);
        Log.e("cursor", String.valueOf(cursor));
        if (cursor != null && cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                originalType = cursor.getString(1);
                originalModel = cursor.getString(2);
                originalColor = cursor.getString(3);
                originalRegistration = cursor.getString(4);
                cursor.moveToNext();
            }
            cursor.close();
            typeField.setText(originalType);
            modelField.setText(originalModel);
            colorField.setText(originalColor);
            registrationField.setText(originalRegistration);
        } else if (cursor != null) {
            cursor.close();
        }
        typeField.setOnClickListener(new EditTypePopupListener(EditActivity.this));
        backButton.setOnClickListener(new EditBackClickListener(EditActivity.this));
        submitButton.setOnClickListener(new EditUpdateClickListener(EditActivity.this));
        yesButton.setOnClickListener(new EditDiscardClickListener(EditActivity.this));
        noButton.setOnClickListener(new EditDismissClickListener(EditActivity.this));
    }

    // Lets the back and discard listeners run the default back handling
    void superOnBackPressed() {
        super.onBackPressed();
    }
}
