/*
 * Background task that moves events saved as a JSON array in one preference into JumboFacade's
 * repository, one QueuedEvent each, marked as batched. It then removes that key and two other
 * payload keys. Any exception, such as malformed JSON or an element that is not an object, is
 * reported through JumboFacade and ends the run, so the removals are skipped and the keys stay.
 */
package app.analytics3;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;

import app.analytics.queue.QueuedEvent;

import org.json.JSONArray;
import org.json.JSONObject;

public class PayloadFlushTask extends AsyncTask<String, Void, Void> {

    private static final String KEY_PAYLOAD_QUEUE = "payload_queue_key";
    private static final String KEY_BATCHING_HELPER = "batching_helper_key";
    private static final String KEY_PAYLOAD_QUEUE_FLATTENED = "payload_queue_key_flattened";

    public SharedPreferences prefs;

    public PayloadFlushTask(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public Void doInBackground(String... voids) {
        try {
            // A missing key and an empty string both skip parsing, but the removals below still
            // run.
            if (prefs.contains(KEY_PAYLOAD_QUEUE_FLATTENED)) {
                String queuedEvents = prefs.getString(KEY_PAYLOAD_QUEUE_FLATTENED, "");
                if (!TextUtils.isEmpty(queuedEvents)) {
                    JSONArray events = new JSONArray(queuedEvents);
                    for (int i = 0; i < events.length(); ++i) {
                        // A non-object element throws ClassCastException, which is caught below
                        // and stops the loop, leaving the rest of the events unmoved.
                        JSONObject object = (JSONObject) events.get(i);
                        ((CacheRepository) JumboFacade.getRepository()).insertEntry(new QueuedEvent(object, true));
                    }
                }
            }

            // flush old cache
            prefs.edit().remove(KEY_PAYLOAD_QUEUE).apply();
            // Each removal is its own edit and asynchronous apply, so the three keys are not
            // removed as one unit.
            prefs.edit().remove(KEY_BATCHING_HELPER).apply();
            prefs.edit().remove(KEY_PAYLOAD_QUEUE_FLATTENED).apply();
        } catch (Exception e) {
            JumboFacade.reportError(e);
        }
        // The result type is Void, so null is the only possible return value.
        return null;
    }
}
