/*
 * Stores photo uploads per user in a SQLite table UPLOADS, with rows keyed by ID that hold UserID,
 * Timestamp, Type and a serialized Bundle. The static dbHelper must be set before any call, or
 * each method throws a NullPointerException. Each database method opens a connection, runs one
 * statement and then closes both the database and the helper. On failure these methods return -1,
 * 0, false or the rows read so far. An upload is saved in two steps: createUpload inserts a row to
 * get its id, then saveUpload writes a serialized NewsFeed holding the wrapper into that row;
 * getUploads reads it back.
 */
package app.upload;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.application.zomato.data.NewsFeed;
import com.application.zomato.data.UploadObjectWrapper;
import com.zomato.commons.logging.ZCrashLogger;

import app.data2.CacheStore;
import app.resources3.SharedPrefs;
import app.network.util.NetworkUtils;

import java.io.IOException;
import java.util.ArrayList;

public class UploadStatusTracker {

    /**
     * All the static methods share this helper; because it is closed after each call, the next
     * call reopens the database.
     */
    public static UploadDbHelper dbHelper;

    public UploadStatusTracker() {
    }

    public static int insertRecord(UploadRecord rec) {
        int result = -1;

        if (dbHelper == null)
            throw null;
        SQLiteDatabase database = null;
        try {
            database = dbHelper.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("UserID", rec.userId);
            values.put("Timestamp", rec.timestamp);
            values.put("Type", rec.type);
            values.put("Bundle", rec.bundle);

            // SQLiteDatabase.insert returns the new row id, or -1 on error, and that long is
            // narrowed to int here.
            result = (int) database.insert("UPLOADS",
                                           null,
                                           values);

            database.close();
            dbHelper.close();
        }
        catch (Exception ex) {
            try {
                dbHelper.close();
            }
            catch (Exception e) {
            }
            // Any exception, including one raised while building the values, gives -1; errors from
            // closing the helper are ignored.
            result = -1;
        }

        return result;
    }

    public static ArrayList<UploadRecord> getRecordsForUser(int uid) {
        if (dbHelper == null)
            throw null;
        Cursor cursor = null;
        UploadRecord temp = new UploadRecord();
        ArrayList<UploadRecord> result = new ArrayList<UploadRecord>();
        SQLiteDatabase database = null;
        try {
            database = dbHelper.getReadableDatabase();
            // Selects only this user's rows; no order is requested, so the list follows the
            // database's own order.
            cursor = database.query(
                    "UPLOADS",
                    new String[]{"ID", "UserID", "Timestamp", "Type", "Bundle"},
                    "UserID=?", new String[]{Integer.toString(uid)},
                    null,
                    null,
                    null,
                    null);

            if (cursor != null)
                cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                // Column indexes follow the projection array: 0 is ID, 1 UserID, 2 Timestamp, 3
                // Type and 4 Bundle.
                UploadRecord uploadRecord = new UploadRecord(cursor.getInt(0),
                                                             cursor.getInt(1),
                                                             cursor.getLong(2),
                                                             cursor.getInt(3),
                                                             cursor.getBlob(4));
                result.add(uploadRecord);
            }

            cursor.close();
            database.close();
            dbHelper.close();
        }
        catch (SQLiteException ex) {
            if (cursor != null)
                cursor.close();
            dbHelper.close();
        }
        catch (Exception ex) {
            try {
                cursor.close();
                database.close();
                dbHelper.close();
            }
            catch (Exception e) {
                try {
                    database.close();
                }
                catch (Exception e1) {
                    dbHelper.close();
                }

                dbHelper.close();
            }
        }
        return result;
    }

    public static boolean deleteRecord(int id) {
        boolean result = false;
        SQLiteDatabase database = null;

        if (dbHelper == null) {
            throw null;
        } else {
            try {
                database = dbHelper.getWritableDatabase();
                // The count of deleted rows is not read, so true only means the statement ran,
                // even when no row had this id.
                database.delete(
                        "UPLOADS",
                        "ID = ?",
                        new String[]{
                                Integer.toString(id)
                        });

                database.close();
                dbHelper.close();
                result = true;
            } catch (Exception ex1) {
                // The error is logged and the method returns false. If the open failed, database
                // is still null, so the inner close throws and the code falls through to closing
                // only the helper.
                ZCrashLogger.logExceptionAsync(ex1);
                try {
                    database.close();
                    dbHelper.close();
                } catch (Exception ex2) {
                    ZCrashLogger.logExceptionAsync(ex2);
                    dbHelper.close();
                }
            }
            return result;
        }
    }

    public static int updateRecordBundle(int id, UploadRecord update) {
        int result = 0;
        if (dbHelper == null)
            throw null;

        SQLiteDatabase database = null;
        try {
            database = dbHelper.getWritableDatabase();

            ContentValues values = new ContentValues();
            // Only the Bundle column is written; the record's other fields are ignored.
            values.put("Bundle", update.bundle);

            // Holds the number of rows changed, which is 0 when no row has this id or when an
            // exception occurs.
            result = database.update("UPLOADS", values, "ID = ?",
                                     new String[]{
                                             Integer.toString(id)
                                     });
            database.close();
            dbHelper.close();
        }
        catch (Exception ex) {
            try {
                dbHelper.close();
            }
            catch (Exception e) {
            }
            result = 0;
        }
        return result;
    }

    /**
     * The uploads of user uid: the wrapper that saveUpload stored in each of the user's rows. A row
     * whose bundle does not read back as a feed item is skipped.
     */
    public static ArrayList<UploadObjectWrapper> getUploads(int uid) {
        ArrayList<UploadObjectWrapper> uploads = new ArrayList<>();
        for (UploadRecord record : getRecordsForUser(uid)) {
            try {
                NewsFeed feed = (NewsFeed) CacheStore.deserialize(record.bundle, "user_activity");
                // A null feed or a feed without a wrapper is skipped without logging; only
                // exceptions are logged.
                if (feed != null && feed.bundleWrapper != null) {
                    uploads.add(feed.bundleWrapper);
                }
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
        }
        return uploads;
    }

    /**
     * Adds a row of the signed-in user for a new upload, stores the wrapper in it and returns the
     * row's id, which is the upload id (-1 when the insert fails).
     */
    public static int createUpload(UploadObjectWrapper wrapper) {
        // The row is first inserted with an empty bundle and the current time in seconds (12,345
        // ms gives 12), so that the database assigns the id the wrapper needs.
        int uploadId = insertRecord(new UploadRecord(0, SharedPrefs.getInt("uid", 0),
                System.currentTimeMillis() / 1000, 0, new byte[0]));
        if (uploadId != -1) {
            saveUpload(uploadId, wrapper);
        }
        return uploadId;
    }

    /** Stores the wrapper as the upload with this id (see saveUpload(wrapper)). */
    public static void saveUpload(int uploadId, UploadObjectWrapper wrapper) {
        // The id must be set first, because saveUpload(wrapper) takes both the row and the feed's
        // group id from getUploadId().
        wrapper.setUploadId(uploadId);
        saveUpload(wrapper);
    }

    /** insertRecord, under the name the photo preview binding calls. */
    public static int insert(UploadRecord rec) {
        return insertRecord(rec);
    }

    /** saveUpload, under the name the photo preview binding calls. */
    public static void track(UploadObjectWrapper wrapper) {
        saveUpload(wrapper);
    }

    /**
     * Only the bundle reaches the database: updateRecordBundle writes that column alone, to the
     * row whose ID equals wrapper.getUploadId(). The user id, timestamp and type set below are
     * therefore not stored, and if no such row exists nothing changes.
     */
    public static void saveUpload(UploadObjectWrapper wrapper) {

        // Serializes the upload as a feed item and stores it as the bundle of its row
        UploadRecord uploadRecord = new UploadRecord(
                0,
                SharedPrefs.getInt("uid", 0),
                System.currentTimeMillis() / 1000,
                0,
                new byte[2]);


        NewsFeed feed = new NewsFeed();
        // The score is set to -1 and the group id to the upload id as text, so upload 42 gets
        // group "42".
        feed.setScore(-1);
        feed.setTimestamp(System.currentTimeMillis() / 1000);
        feed.bundleWrapper = wrapper;
        feed.setGroupId(Integer.toString(wrapper.getUploadId()));

        byte[] bundle = new byte[0];
        try {
            bundle = NetworkUtils.serialize(feed);
        } catch (IOException e) {
            ZCrashLogger.logExceptionAsync(e);
        }
        uploadRecord.bundle = bundle;

        updateRecordBundle(wrapper.getUploadId(), uploadRecord);
    }
    
}
