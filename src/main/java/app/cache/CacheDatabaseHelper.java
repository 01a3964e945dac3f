/*
 * Keeps network responses in a local SQLite table with one row per stored CacheEntry, looked up by
 * URL. Each of the save, delete, get and update methods opens the database itself and runs one
 * statement. It then closes both the database handle and the helper before returning, so no
 * connection is held between calls and callers need no open or close order. Failures are logged
 * and turned into a quiet result: nothing for save, false for delete, null for get and 0 for
 * update.
 */
package app.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zomato.commons.logging.ZCrashLogger;

public class CacheDatabaseHelper extends SQLiteOpenHelper {
    public CacheDatabaseHelper(Context context) {
        // Database file "CACHE" at schema version 2. onUpgrade does nothing, so raising this
        // number leaves an existing table's columns unchanged.
        super(context, "CACHE", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Url has no unique constraint, so repeated saves for one URL add more rows. getResponse
        // then reads only the first row the cursor returns.
        db.execSQL("CREATE TABLE RESPONSECACHE (Url TEXT, Type TEXT, ZomatoID INTEGER, TimeLive INTEGER, Timestamp INTEGER, Object BLOB);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void saveResponse(CacheEntry entry) {
        SQLiteDatabase sQLiteDatabase = null;
        try {
            sQLiteDatabase = getWritableDatabase();
            ContentValues args = new ContentValues();
            args.put("Url", entry.url);
            args.put("Object", entry.data);
            args.put("TimeLive", Long.valueOf(entry.timeLive));
            args.put("Timestamp", Long.valueOf(entry.timestamp));
            args.put("ZomatoID", Long.valueOf(entry.zomatoId));
            args.put("Type", entry.type);
            // Inserts a new row even when one already exists for this URL; updateResponse is the
            // way to replace an existing row's values.
            sQLiteDatabase.insert("RESPONSECACHE", null, args);
            sQLiteDatabase.close();
            close();
        } catch (Exception e) {
            ZCrashLogger.e(e);
            // If getWritableDatabase threw, sQLiteDatabase is still null and this close throws
            // too. The inner catch logs that and still closes the helper.
            try {
                sQLiteDatabase.close();
                close();
            } catch (Exception e2) {
                ZCrashLogger.e(e2);
                close();
            }
        }
    }

    public boolean deleteResponse(String url) {
        SQLiteDatabase sQLiteDatabase = null;
        try {
            sQLiteDatabase = getWritableDatabase();
            // Removes every row with this URL. The method returns true even when no row matched,
            // because the delete count is not read.
            sQLiteDatabase.delete("RESPONSECACHE", "Url = ?", new String[]{url});
            sQLiteDatabase.close();
            close();
            return true;
        } catch (Exception e) {
            ZCrashLogger.e(e);
            try {
                sQLiteDatabase.close();
                close();
                return false;
            } catch (Exception e2) {
                ZCrashLogger.e(e2);
                close();
                return false;
            }
        }
    }

    public CacheEntry getResponse(String url) {
        SQLiteDatabase sQLiteDatabase = null;
        Cursor cursor = null;
        try {
            sQLiteDatabase = getReadableDatabase();
            // The column order fixes the indexes 0 to 5 used below, which are passed in the
            // constructor's order of url, type, timeLive, timestamp, ID and data.
            cursor = sQLiteDatabase.query("RESPONSECACHE", new String[]{"Url", "Type", "TimeLive", "Timestamp", "ZomatoID", "Object"}, "Url=?", new String[]{url}, null, null, null, null);
            CacheEntry cacheEntry = null;
            if (cursor != null) {
                cursor.moveToFirst();
                // moveToFirst on an empty result does nothing useful, so this count check is what
                // keeps a missing URL from being read; that case returns null.
                if (cursor.getCount() > 0) {
                    cacheEntry = new CacheEntry(cursor.getString(0), cursor.getString(1), cursor.getLong(2), cursor.getLong(3), cursor.getLong(4), cursor.getBlob(5));
                }
                cursor.close();
            }
            sQLiteDatabase.close();
            close();
            return cacheEntry;
        } catch (Exception e) {
            ZCrashLogger.e(e);
            try {
                // If the query itself failed, cursor is still null and this throws; the inner
                // catch logs it and still returns null.
                cursor.close();
                sQLiteDatabase.close();
                close();
                return null;
            } catch (Exception e2) {
                ZCrashLogger.e(e2);
                return null;
            }
        }
    }

    public int updateResponse(CacheEntry entry) {
        try {
            SQLiteDatabase sQLiteDatabase = getWritableDatabase();
            ContentValues args = new ContentValues();
            args.put("Url", entry.url);
            args.put("Object", entry.data);
            args.put("TimeLive", Long.valueOf(entry.timeLive));
            args.put("Timestamp", Long.valueOf(entry.timestamp));
            args.put("ZomatoID", Long.valueOf(entry.zomatoId));
            args.put("Type", entry.type);
            // Returns the number of rows changed, which is 0 when no row has this URL, so a caller
            // can tell that it must save the entry instead.
            int result = sQLiteDatabase.update("RESPONSECACHE", args, "Url = ?", new String[]{entry.url});
            sQLiteDatabase.close();
            close();
            return result;
        } catch (Exception e) {
            ZCrashLogger.e(e);
            try {
                // The helper's close() also closes the database it opened.
                close();
                return 0;
            } catch (Exception e2) {
                ZCrashLogger.e(e2);
                return 0;
            }
        }
    }
}
