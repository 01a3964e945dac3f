package lib.ui.core.data.sync.events;

/** The outcome of an action: its type, sub-type, id, payload, index, success and status. */
public class ActionResultEvent {

    public final int eventType;
    public final int subEventType;
    public final int id;
    public final Object result;
    public final int index;
    public final boolean success;
    public final String status;

    public ActionResultEvent(int eventType, int subEventType, int id, Object result, int index, boolean success, String status) {
        this.eventType = eventType;
        this.subEventType = subEventType;
        this.id = id;
        this.result = result;
        this.index = index;
        this.success = success;
        this.status = status;
    }
}
