/*
 * Stores queued analytics events in the SQLite cache. insertEntry turns an event into a row and
 * hands the write to the database's worker thread, attaching a CacheSyncTrigger that asks the sync
 * manager whether to upload once the row is in. getDatabase lazily creates the shared
 * JumboDatabase, whose worker thread runs every insert in turn.
 */
package app.analytics3;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import app.analytics.queue.EventQueue;
import app.analytics.queue.Job;
import app.analytics.queue.Marker2;
import app.analytics.queue.QueuedEvent;

import java.util.Random;

public class CacheRepository implements EventQueue<QueuedEvent> {


    public static CacheRepository instance;

    public CacheRepository() { }

    @Override
    public Marker2<QueuedEvent> getDatabase() {
        // Double-checked locking on JumboDatabase.class lets concurrent callers create only one
        // instance; the context comes from JumboFacade.getContext(), which is null until a
        // communicator is set.
        if(JumboDatabase.instance==null) {
            synchronized (JumboDatabase.class) {
                if(JumboDatabase.instance==null)
                     JumboDatabase.instance = new JumboDatabase(JumboFacade.getContext());
            }
        }
        return JumboDatabase.instance;
    }

    @Override
    public void insertEntry(@NonNull QueuedEvent entry) {
        // inserts the entry on the database thread, then checks whether a sync is due
        Marker2<QueuedEvent> db = getDatabase();
        Job task = new CacheSyncTrigger(this);
        JumboDatabase jumboDatabase = (JumboDatabase) db;
        SQLiteDatabase sqLiteDatabase = jumboDatabase.getWritableDatabase();
        ContentValues values = new ContentValues();
        Random random = new Random();
        // Row key is a random long, an underscore and the current millis, e.g. "-42_1000";
        // JumboSyncManager later deletes uploaded rows by this key.
        values.put("id", random.nextLong() + "_" + System.currentTimeMillis());
        values.put("cache_data", entry.payload.toString());
        // Mirrors entry.batched, which buildEntry sets only when the app id was non-empty at build
        // time.
        values.put("device_id_present", entry.batched ? 1 : 0);
        CacheInsertTask insertTask = new CacheInsertTask(jumboDatabase, sqLiteDatabase, values, task);
        // A zero delay still queues the insert behind work already posted to that thread rather
        // than running it on the caller's thread.
        jumboDatabase.workerThread.handler.postDelayed(insertTask, 0);
    }
}
