/*
 * Opens the local UPLOADDB SQLite database at version 2 and creates its single UPLOADS table the
 * first time the database is created.
 */
package app.upload;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UploadDbHelper extends SQLiteOpenHelper {

    // If you change the database schema, you must increment the database version.
    private static final int DATABASE_VERSION = 2;
    // Database name
    public static final String DATABASE_NAME = "UPLOADDB";

    public UploadDbHelper( Context context ) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate( SQLiteDatabase db ) {
        // Each row stores one upload: an auto-increment id, the user id, a timestamp, a numeric
        // type and the upload data as a blob.
        db.execSQL( "CREATE TABLE UPLOADS (ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, UserID INTEGER, Timestamp INTEGER, Type INTEGER, Bundle BLOB);");
    }

    /**
     * Upgrades do nothing, so a database created at version 1 keeps its old schema when opened as
     * version 2.
     */
    @Override
    public void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion ) {
    }
}
