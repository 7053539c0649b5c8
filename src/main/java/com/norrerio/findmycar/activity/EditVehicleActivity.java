/*
 * Screen for entering a new vehicle in four blank fields, laid out with activity_home and wired to
 * separate listener objects for the type field, the back icon, the submit button and the two
 * buttons of a back-confirmation dialog. Unlike the edit screen it keeps no stored originals:
 * leaving is immediate only when every field is empty, and anything typed brings up the dialog
 * first. validateInputs applies the same empty-field checks, in the same order, as the edit
 * screen.
 */
package com.norrerio.findmycar.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.database.VehicleDatabaseHelper;

import com.norrerio.findmycar.R;
import com.norrerio.findmycar.other.PrefStore;

public class EditVehicleActivity extends AppCompatActivity {
    VehicleDatabaseHelper database;
    Dialog backDialog;
    ImageView backButton;
    Button submitButton;
    EditText typeField;
    EditText modelField;
    EditText colorField;
    EditText registrationField;

    Button yesButton, noButton;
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

        // One non-empty field is enough to show the dialog. For example, type "Car" with the rest
        // blank asks before leaving.
        if (type.equalsIgnoreCase("")
                && model.equalsIgnoreCase("")
                && color.equalsIgnoreCase("")
                && registration.equalsIgnoreCase("")) {

            // The stored vehicle preference is cleared only on this direct exit path, before the
            // default back handling and the slide-out transition run.
            PrefStore.setVehicle(null);
            super.onBackPressed();
            overridePendingTransition(R.anim.enter_from_left, R.anim.exits_to_right);
            finish();
        } else {
            backDialog.show();
        }
    }

    public boolean validateInputs() {
        type = typeField.getText().toString();
        model = modelField.getText().toString();
        color = colorField.getText().toString();
        registration = registrationField.getText().toString();

        // Only the first empty field, checked as type, model, registration, then color, is flagged
        // and focused; a value made of spaces passes.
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
        // The form fields are found in activity_home, so that layout must contain the type, model,
        // color, registration, submit and back ids.
        setContentView(R.layout.activity_home);

        typeField = (EditText) findViewById(R.id.type);
        modelField = (EditText) findViewById(R.id.model);
        colorField = (EditText) findViewById(R.id.color);
        registrationField = (EditText) findViewById(R.id.registration);
        submitButton = (Button) findViewById(R.id.submit);
        backButton = (ImageView) findViewById(R.id.back);

        //Vehicle database initialization
        database = new VehicleDatabaseHelper(this);

        //Setup Back Confirmation Dialog
        backDialog = new Dialog(this);
        // The no-title feature has to be set before the dialog's content view. The buttons come
        // from the dialog's layout, so they can be found only after it is set.
        backDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        backDialog.setContentView(R.layout.backdialoge);
        yesButton = (Button) backDialog.findViewById(R.id.yes);
        noButton = (Button) backDialog.findViewById(R.id.no);

        typeField.setOnClickListener(new EditVehicleTypePopupListener(EditVehicleActivity.this));
        backButton.setOnClickListener(new EditVehicleBackListener(EditVehicleActivity.this));
        submitButton.setOnClickListener(new EditVehicleSubmitListener(EditVehicleActivity.this));
        yesButton.setOnClickListener(new EditVehicleDiscardListener(EditVehicleActivity.this));
        noButton.setOnClickListener(new EditVehicleDismissListener(EditVehicleActivity.this));
    }

    // Lets the back and discard listeners run the default back handling
    void superOnBackPressed() {
        super.onBackPressed();
    }
}
