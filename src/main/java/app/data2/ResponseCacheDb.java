/*
 * SQLite store for cached network responses, one RESPONSECACHE row per stored entry, found by URL.
 * Each method opens the database, does one operation, and closes both the database and the helper,
 * so no connection stays open between calls. Errors go to ZCrashLogger.e and become a neutral
 * result: nothing inserted, 0 rows updated, a null entry, or false on delete. Rows map to
 * ResponseCacheEntry field by field.
 */
package app.data2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zomato.commons.logging.ZCrashLogger;

public class ResponseCacheDb extends SQLiteOpenHelper
{

    /**
     * Together these name the database file and its schema version for SQLiteOpenHelper.
     */
    private static final String DB_NAME = "CACHE";
    private static final int DB_VERSION = 2;

    public ResponseCacheDb(Context context)
    {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // The table has no key or uniqueness rule on Url, so repeated inserts for one URL add
        // rows.
        String RESPONSE_TABLE =
                "CREATE TABLE RESPONSECACHE (Url TEXT, Type TEXT, ZomatoID INTEGER, TimeLive INTEGER, Timestamp INTEGER, Object BLOB);";
        db.execSQL(RESPONSE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i2)
    {

    }

    /**
     * Inserts a new row without checking for an existing one for the same URL.
     */
    public void insertResponse(ResponseCacheEntry entry)
    {

        SQLiteDatabase db = null;
        try
        {
            db = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("Url", entry.url);
            values.put("Object", entry.body);
            values.put("TimeLive", entry.timeLive);
            values.put("Timestamp", entry.timestamp);
            values.put("ZomatoID", entry.zomatoId);
            values.put("Type", entry.type);

            // Inserting Row
            db.insert("RESPONSECACHE", null, values);

            db.close(); // Closing database connection
            // The helper is closed as well as the database handle, so the next call opens a fresh
            // connection.
            close();
        }
        catch (Exception e)
        {
            ZCrashLogger.e(e);
            try
            {
                db.close();
                close();
            }
            catch (Exception e1)
            {
                ZCrashLogger.e(e1);
                close();
            }
        }
    }

    /**
     * Overwrites every column of the rows whose Url matches and returns how many rows changed; 0
     * means no match or a failure.
     */
    public int updateResponse(ResponseCacheEntry entry)
    {
        try
        {
            SQLiteDatabase db = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("Url", entry.url);
            values.put("Object", entry.body);
            values.put("TimeLive", entry.timeLive);
            values.put("Timestamp", entry.timestamp);
            values.put("ZomatoID", entry.zomatoId);
            values.put("Type", entry.type);
            // updating row

            int result = db.update("RESPONSECACHE", values, "Url" + " = ?",
                    new String[]{entry.url});

            db.close();

            close();
            return result;
        }
        catch (Exception e)
        {
            ZCrashLogger.e(e);
            try
            {
                close();
            }
            catch (Exception e1)
            {

                ZCrashLogger.e(e1);
            }
            return 0;
        }
    }

    /**
     * Returns the first row for the URL, or null when none exists or reading fails.
     */
    public ResponseCacheEntry getResponse(String url)
    {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        ResponseCacheEntry result = null;
        try
        {
            db = this.getReadableDatabase();

            // The column order matches the constructor's parameter order (url, type, timeLive,
            // timestamp, zomatoId, body), which the indexes 0 to 5 below rely on.
            cursor = db.query("RESPONSECACHE", new String[]{"Url", "Type", "TimeLive", "Timestamp", "ZomatoID", "Object"}, "Url" + "=?",
                    new String[]{url}, null, null, null, null);

            if (cursor != null)
            {
                cursor.moveToFirst();
                cursor.getCount();
                // moveToFirst has already placed the cursor on the first row, so the indexed reads
                // below are valid only when the count is above 0.
                if (cursor.getCount() > 0)
                {
                    result = new ResponseCacheEntry(
                            cursor.getString(0),
                            cursor.getString(1),
                            cursor.getLong(2),
                            cursor.getLong(3),
                            cursor.getLong(4),
                            cursor.getBlob(5)
                    );
                }

                cursor.close();
            }

            db.close();
            close();
        }
        catch (Exception e)
        {
            ZCrashLogger.e(e);
            try
            {
                cursor.close();
                db.close();
                close();
            }
            catch (Exception e1)
            {
                ZCrashLogger.e(e1);
                return null;
            }

            return null;
        }

        return result;
    }

    /**
     * Returns true even when no row matched, because the number of deleted rows is not checked;
     * false means the delete threw.
     */
    public boolean deleteResponse(String url)
    {
        SQLiteDatabase db = null;
        try
        {
            db = getWritableDatabase();
            db.delete("RESPONSECACHE", "Url = ?", new String[]{url});
            db.close();
            close();
            return true;
        }
        catch (Exception e)
        {
            ZCrashLogger.e(e);
            try
            {
                db.close();
                close();
            }
            catch (Exception e1)
            {
                ZCrashLogger.e(e1);
                close();
                return false;
            }
            return false;
        }
    }
}
