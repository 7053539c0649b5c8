/*
 * Shows the date, location and info passed as arguments in a sheet, and also prepares a separate
 * plain Dialog with cancel, OK and a file-name field. c(Bundle) creates that Dialog and copies the
 * three argument strings. The view method then fills the text views and wires the buttons, so it
 * relies on c having run; otherwise dialog is null. Cancel dismisses the Dialog and then calls
 * ba(), while the sheet's OK button calls only ba().
 */
package app.elmenex.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.norrerio.findmycar.R;

import java.util.ArrayList;

public class VehicleDetailsDialog extends android.support.design.widget.y {
    DetailsDialogListener listener;
    TextView dateView;
    TextView locationView;
    TextView infoView;
    Button sheetOkButton;
    Button okButton;
    Button cancelButton;
    EditText fileNameInput;
    /**
     * Created in c(Bundle) from k(); the view method sets its content and finds cancel, ok and
     * file_name inside it.
     */
    Dialog dialog;
    ArrayList<String> items = new ArrayList<>();
    /**
     * Null when no arguments were given or a key was missing; setText(null) then shows empty text.
     */
    String date;
    String location;
    String info;

    @Override
    public void N() {
        super.N();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheetdialog, container, false);
        dateView = (TextView) view.findViewById(R.id.date);
        locationView = (TextView) view.findViewById(R.id.location);
        locationView = (TextView) view.findViewById(R.id.location);
        infoView = (TextView) view.findViewById(R.id.info);
        // R.id.ok is looked up twice, once in the sheet view here and once in the Dialog below,
        // giving two different buttons.
        sheetOkButton = (Button) view.findViewById(R.id.ok);
        dateView.setText(date);
        locationView.setText(location);
        infoView.setText(info);
        // The title feature has to be requested before setContentView; Android throws if the order
        // is reversed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog);
        cancelButton = (Button) dialog.findViewById(R.id.cancel);
        okButton = (Button) dialog.findViewById(R.id.ok);
        fileNameInput = (EditText) dialog.findViewById(R.id.file_name);
        cancelButton.setOnClickListener(new CancelClickListener(this));
        sheetOkButton.setOnClickListener(new OkClickListener(this));
        return view;
    }

    @Override
    public void a(Context context) {
        super.a(context);
        // Throws ClassCastException unless the host implements DetailsDialogListener.
        listener = (DetailsDialogListener) context;
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        dialog = new Dialog(k());
        Bundle mArgs = i();

        if (mArgs != null) {
            date = mArgs.getString("date");
            location = mArgs.getString("location");
            info = mArgs.getString("info");
        }
    }

    /**
     * Declares no methods; the host is only cast to it.
     */
    public interface DetailsDialogListener {
    }
}
