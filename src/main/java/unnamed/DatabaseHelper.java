/*
 * Keeps one SQLiteOpenHelper for the process behind a synchronized static accessor that returns
 * its writable database. The first open creates the file and runs onCreate, which builds the
 * RequestedScope table from the column names that the Column enum supplies.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The sign-in database, opened once per process; it holds the RequestedScope table.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    private static DatabaseHelper instance;

    /**
     * The file name and schema version 1 are fixed.
     */
    private DatabaseHelper(Context context) {
        super(context, "auth.db", null, 1);
    }

    public static synchronized SQLiteDatabase getDatabase(Context context) {
        if (instance == null) {
            // The application context keeps the shared helper from holding an Activity.
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The rowid column, declared INTEGER PRIMARY KEY, aliases SQLite's own row id; scope and
        // app family are required, while the directed id and token ids may be null.
        db.execSQL("CREATE TABLE RequestedScope ("
                + RequestedScope.Column.ROW_ID.columnName + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + RequestedScope.Column.SCOPE.columnName + " TEXT NOT NULL, "
                + RequestedScope.Column.APP_FAMILY_ID.columnName + " TEXT NOT NULL, "
                + RequestedScope.Column.DIRECTED_ID.columnName + " TEXT, "
                + RequestedScope.Column.AUTHORIZATION_ACCESS_TOKEN_ID.columnName + " INTEGER, "
                + RequestedScope.Column.AUTHORIZATION_REFRESH_TOKEN_ID.columnName + " INTEGER)");
    }

    /**
     * SQLiteOpenHelper calls this only when the stored version is below the constructor's, which
     * stays 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
