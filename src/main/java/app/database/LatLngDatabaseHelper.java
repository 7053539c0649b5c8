/*
 * Creates and versions a "LatLng" SQLite database with one table, latlng, of text lat and lng
 * pairs keyed by an integer id; it has no read or write methods of its own, so callers work
 * through getReadableDatabase or getWritableDatabase.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the latlng table (lat/lng pairs) in db.
 */

public class LatLngDatabaseHelper extends SQLiteOpenHelper {

    public LatLngDatabaseHelper(Context context) {
        super(context, "LatLng", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE latlng(id INTEGER PRIMARY KEY," +
                "lat TEXT," +
                "lng TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i2) {
        db.execSQL("DROP TABLE IF EXISTS latlng");
        onCreate(db);
    }
}
