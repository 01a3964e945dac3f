/*
 * Writes rows through CacheInsertTask into a JumboDatabase backed by Robolectric, then reads them
 * back with fetchBatch, which takes a maximum row count. Each row's id becomes the KeyedValue key,
 * its cache_data becomes the parsed payload, and device_id_present becomes the QueuedEvent's
 * batched flag.
 */
package app.analytics3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.analytics.queue.Job;
import app.analytics.queue.KeyedValue;
import app.analytics.queue.QueuedEvent;

/**
 * Events cached by CacheInsertTask come back from the cache in insertion order, at most a batch
 * at a time, with their device-id flag; a row whose data is not JSON comes back without an event.
 */
@RunWith(RobolectricTestRunner.class)
public class JumboCacheTest {

    /**
     * Each test instance gets its own database, which close() shuts after every test.
     */
    private final JumboDatabase db = new JumboDatabase(RuntimeEnvironment.getApplication());

    @After
    public void close() {
        db.close();
    }

    /**
     * Builds the row by its column names and runs the task synchronously on the calling thread.
     * callbackRan is a one-element array so that the anonymous Job can set it.
     */
    private void insert(String id, String data, boolean deviceIdPresent, boolean[] callbackRan) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("cache_data", data);
        values.put("device_id_present", deviceIdPresent ? 1 : 0);
        SQLiteDatabase sqlite = db.getWritableDatabase();
        new CacheInsertTask(db, sqlite, values, new Job() {
            @Override
            public void run() {
                callbackRan[0] = true;
            }
        }).run();
    }

    @Test
    public void cachedEventsComeBackInOrderABatchAtATime() {
        boolean[] ran = {false};
        insert("a", "{\"header\":{\"n\":1}}", true, ran);
        insert("b", "{\"header\":{\"n\":2}}", false, ran);
        // A row whose cache_data is not JSON is still stored and counted, but it comes back with a
        // null value.
        insert("c", "not json", false, ran);
        assertTrue(ran[0]);

        ArrayList<KeyedValue<QueuedEvent>> batch = db.fetchBatch(2);
        assertEquals(2, batch.size());
        assertEquals("a", batch.get(0).key);
        assertTrue(batch.get(0).value.batched);
        assertEquals(1, batch.get(0).value.payload.optJSONObject("header").optInt("n"));
        assertEquals("b", batch.get(1).key);
        assertFalse(batch.get(1).value.batched);

        // Fetching does not remove rows: after the batch of two, asking for up to 20 returns all
        // three, with "c" last.
        ArrayList<KeyedValue<QueuedEvent>> all = db.fetchBatch(20);
        assertEquals(3, all.size());
        assertEquals("c", all.get(2).key);
        assertNull(all.get(2).value);
    }
}
