/*
 * Keeps history rows in one SQLite table, history, in the "HistoryData" database; each row holds
 * lat, lng, number, date and address as text, plus an integer id. Rows are added one at a time
 * with insertHistory, read back all together through a cursor, and deleted one at a time by
 * matching lat, lng and date.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stores the history details in db.
 */

public class HistoryDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Version 1 with the default cursor factory; raising the version makes SQLiteOpenHelper call
     * onUpgrade on the next open.
     */
    public HistoryDatabaseHelper(Context context) {
        super(context, "HistoryData", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE history(id INTEGER PRIMARY KEY," +
                "lat TEXT," +
                "lng TEXT," +
                "number TEXT," +
                "date TEXT," +
                "address TEXT)");
    }

    /**
     * Drops and recreates the table, so stored history is not carried across a version change.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i2) {
        db.execSQL("DROP TABLE IF EXISTS history");
        onCreate(db);
    }

    public boolean insertHistory(String lat, String lng, String number, String date, String address) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("lat", lat);
        cv.put("lng", lng);
        cv.put("number", number);
        cv.put("date", date);
        cv.put("address", address);
        // insert returns the new row id, or -1 when the insert fails, which becomes false here.
        long result = db.insert("history", null, cv);
        return result != -1;
    }

    /**
     * Every row comes back with all six columns in the table's default order; the caller owns the
     * cursor and should close it.
     */
    public Cursor getAllHistory() {
        SQLiteDatabase db = getReadableDatabase();
        return db.rawQuery("SELECT * FROM history ", null);
    }

    public int deleteByLat(String lat, String lng, String date) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes one row whose stored lat, lng and date text equal the arguments exactly, so other
        // entries at the same place stay.
        return db.delete("history", "id = (SELECT id FROM history WHERE lat = ? AND lng = ? AND date = ? LIMIT 1)", new String[]{lat, lng, date});
    }
}
