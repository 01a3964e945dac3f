/*
 * Creates the "UPLOADDB" SQLite database at version 2 with an UPLOADS table whose ID column
 * auto-increments. onUpgrade leaves an existing table unchanged.
 */
package app.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UploadDatabaseHelper extends SQLiteOpenHelper {
    public UploadDatabaseHelper(Context context) {
        super(context, "UPLOADDB", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE UPLOADS (ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, UserID INTEGER, Timestamp INTEGER, Type INTEGER, Bundle BLOB);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
