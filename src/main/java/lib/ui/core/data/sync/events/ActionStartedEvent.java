package lib.ui.core.data.sync.events;

/** An action (a bookmark, a follow, ...) that has started: its type, sub-type, data and payload. */
public class ActionStartedEvent {

    public final int eventType;
    public final int subEventType;
    public final String data;
    public final Object result;

    public ActionStartedEvent(int eventType, int subEventType, String data, Object result) {
        this.eventType = eventType;
        this.subEventType = subEventType;
        this.data = data;
        this.result = result;
    }
}
