/*
 * Writes one prepared row into the cache table inside a transaction and then runs an optional
 * follow-up job. CacheRepository builds it with the row values and a CacheSyncTrigger and posts it
 * to the database's worker thread, so inserts run there one after another.
 */
package app.analytics3;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.queue.Job;

public class CacheInsertTask implements Runnable {

    public final JumboDatabase jumboDb;

    public final SQLiteDatabase sqlite;
    public final ContentValues values;
    @Nullable
    public final Job callback;

    public CacheInsertTask(@NonNull JumboDatabase jumboDatabase,
                    @NonNull SQLiteDatabase sqLiteDatabase,
                    @NonNull ContentValues contentValues,
                    @Nullable Job insertCallback) {
        this.jumboDb = jumboDatabase;
        this.sqlite = sqLiteDatabase;
        this.values = contentValues;
        this.callback = insertCallback;
    }

    @Override
    public void run() {
        sqlite.beginTransaction();
        try {
            sqlite.insert("cache", null, values);
            sqlite.setTransactionSuccessful();
        } finally {
            sqlite.endTransaction();
        }



        // Runs only after endTransaction, so the follow-up sees the row committed;
        // SQLiteDatabase.insert returns -1 instead of throwing on a constraint error, so the
        // callback still runs in that case.
        if (callback != null) {
            callback.run();
        }
    }
}
