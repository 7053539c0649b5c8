/*
 * Stores vehicles as type, model, color and registration text in the vehicle table of the
 * "Vehicle" SQLite database. Callers insert rows, read all rows or one row by id through cursors,
 * overwrite a row's four fields by id, or delete one row that matches all four fields. No column
 * but id is unique, so duplicate vehicles can exist side by side.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Saves the details of vehicles in DB.
 */

public class VehicleDatabaseHelper extends SQLiteOpenHelper {

    public VehicleDatabaseHelper(Context context) {
        super(context, "Vehicle", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE vehicle(id INTEGER PRIMARY KEY," +
                "type TEXT," +
                "model TEXT," +
                "color TEXT," +
                "registration TEXT)");
    }

    /**
     * Replaces the table outright, so saved vehicles are not kept when the version is raised.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i2) {
        db.execSQL("DROP TABLE IF EXISTS vehicle");
        onCreate(db);
    }


    public boolean insertVehicle(String type, String model, String color, String registration) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("type", type);
        cv.put("model", model);
        cv.put("color", color);
        cv.put("registration", registration);

        // A failed insert gives -1 and so false; a successful one gives the new row id.
        long result = db.insert("vehicle", null, cv);
        return result != -1;
    }

    public Cursor getAllVehicles() {
        SQLiteDatabase db = getReadableDatabase();
        return db.rawQuery("SELECT * FROM vehicle ", null);
    }

    /**
     * Both sides are trimmed, so an argument of " 3 " matches the row with id 3; vehicleId must
     * not be null, and the caller should close the cursor.
     */
    public Cursor getVehicleById(String vehicleId) {
        SQLiteDatabase db = getReadableDatabase();
        return db.rawQuery("SELECT * FROM vehicle WHERE TRIM(id)= ?", new String[]{vehicleId.trim()});
    }


    public int deleteVehicle(String type, String model, String color, String registration) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes one vehicle whose four columns all match, so others sharing its type stay;
        // returns the number of rows deleted.
        return db.delete("vehicle", "id = (SELECT id FROM vehicle WHERE type = ? AND model = ? AND color = ? AND registration = ? LIMIT 1)",
                new String[]{type, model, color, registration});
    }

    /**
     * Overwrites all four fields of the row whose id equals the given text; if no row matches,
     * nothing changes, and the count of affected rows is dropped.
     */
    public void updateVehicle(String id, String type, String model, String color, String registration) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("type", type);
        cv.put("model", model);
        cv.put("color", color);
        cv.put("registration", registration);
        db.update("vehicle", cv, "id=?", new String[]{String.valueOf(id)});
    }
}
