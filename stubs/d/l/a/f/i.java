package d.l.a.f;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the product-analytics SDK's message queue (see j): it keeps the tracked events and the
 * flush requests in memory; a flush sends nothing and leaves the events where they are.
 */
public class i {
    public static final class Event {
        public final String name;
        public final JSONObject properties;
        public final boolean automatic;

        Event(String name, JSONObject properties, boolean automatic) {
            this.name = name;
            this.properties = properties;
            this.automatic = automatic;
        }
    }

    final List<Event> events = new ArrayList<>();
    private final List<String> flushedTokens = new ArrayList<>();

    /** Posts a flush of the queue for the token the request names. */
    public void c(d.l.a.f.a.b flush) {
        flushedTokens.add(flush.a);
    }

    public List<String> flushes() {
        return new ArrayList<>(flushedTokens);
    }
}
