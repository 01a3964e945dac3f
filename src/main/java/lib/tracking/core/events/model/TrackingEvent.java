package lib.tracking.core.events.model;

/**
 * A booking screen's tracking event: a name with the action, label, value, provider, page and flow
 * that the screen fills in through the builder's fields. Sent with {@code Tracker.send}.
 */
public class TrackingEvent {

    public final String eventName;
    public final String action;
    public final String label;
    public final String value;
    public final String provider;
    public final String page;
    public final String flow;

    private TrackingEvent(Builder builder) {
        eventName = builder.eventName;
        action = builder.action;
        label = builder.label;
        value = builder.value;
        provider = builder.provider;
        page = builder.page;
        flow = builder.flow;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public String eventName = "";
        public String action = "";
        public String label = "";
        public String value = "";
        public String provider = "";
        public String page = "";
        public String flow = "";

        public TrackingEvent build() {
            return new TrackingEvent(this);
        }
    }
}
