package app.analytics3;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.analytics.queue.KeyedValue;
import app.analytics.queue.Marker2;
import app.analytics.queue.QueuedEvent;
import app.analytics.queue.WorkerThread;

/**
 * The analytics event cache: events wait in the table "cache" (id, cache_data = the event's JSON,
 * device_id_present) until a sync uploads and deletes them. Writes run on {@link #workerThread}.
 */
public class JumboDatabase extends SQLiteOpenHelper implements Marker2<QueuedEvent> {

    private static final String NAME = "jumbo_cache.db";
    private static final int VERSION = 1;

    /** The one database of the process, made by CacheRepository on first use. */
    public static volatile JumboDatabase instance;

    public final WorkerThread workerThread = new WorkerThread("JDB thread");

    public JumboDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS cache (id TEXT PRIMARY KEY, cache_data TEXT NOT NULL, "
                + "device_id_present INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS cache");
        onCreate(db);
    }

    /**
     * Up to limit cached events, oldest rows first, keyed by their row id. A row whose data is
     * not valid JSON is returned with a null value (so it is deleted with the batch).
     */
    public ArrayList<KeyedValue<QueuedEvent>> fetchBatch(int limit) {
        ArrayList<KeyedValue<QueuedEvent>> batch = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query("cache",
                new String[]{"id", "cache_data", "device_id_present"},
                null, null, null, null, "rowid ASC", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                QueuedEvent event;
                try {
                    event = new QueuedEvent(new JSONObject(cursor.getString(1)), cursor.getInt(2) == 1);
                } catch (JSONException e) {
                    event = null;
                }
                batch.add(new KeyedValue<>(id, event));
            }
        } finally {
            cursor.close();
        }
        return batch;
    }
}
