package d.l.a.f;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the product-analytics SDK's client (not served), under the short name the KYC capture
 * SDK's event tracker imports: a tracked event is kept in memory with its properties; nothing is sent.
 */
public class j {
    /** The message queue that a flush is posted to. */
    public final i b = new i();
    /** The project token the client was made for. */
    public final String d_5;

    public j(String token) {
        this.d_5 = token;
    }

    /** Queues the event with a copy of its properties. */
    public void f(String eventName, JSONObject properties, boolean isAutomaticEvent) {
        JSONObject copy = new JSONObject();
        if (properties != null) {
            try {
                copy = new JSONObject(properties.toString());
            } catch (org.json.JSONException ignored) {
            }
        }
        b.events.add(new i.Event(eventName, copy, isAutomaticEvent));
    }

    public List<i.Event> events() {
        return new ArrayList<>(b.events);
    }
}
