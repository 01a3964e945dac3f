/*
 * One queued JSON payload plus a flag, which PayloadFlushTask sets to true for events it restores.
 */
package app.analytics.queue;

import org.json.JSONObject;

public class QueuedEvent {

    public JSONObject payload;
    public boolean batched;

    public QueuedEvent(JSONObject payload, boolean batched) {
        this.payload = payload;
        this.batched = batched;
    }
}
