package lib.ui.core.data.sync.events;

import java.util.Observable;
import java.util.Observer;

/**
 * The process-wide bus of action events: a started action and its result are handed to every
 * observer added with addObserver, in the order they were added.
 */
public class ActionEventBus extends Observable {

    public static final ActionEventBus INSTANCE = new ActionEventBus();

    public void postEvent(ActionStartedEvent event) {
        setChanged();
        notifyObservers(event);
    }

    public void postResult(ActionResultEvent event) {
        setChanged();
        notifyObservers(event);
    }

    /** An observer of the bus that receives each event's fields. */
    public abstract static class EventObserver implements Observer {

        public abstract void onEvent(int eventType, int subEventType, String data, Object result);

        public abstract void onResult(int eventType, int subEventType, int id, Object result, int index, boolean success, String status);

        @Override
        public void update(Observable observable, Object arg) {
            if (arg instanceof ActionStartedEvent) {
                ActionStartedEvent event = (ActionStartedEvent) arg;
                onEvent(event.eventType, event.subEventType, event.data, event.result);
            } else if (arg instanceof ActionResultEvent) {
                ActionResultEvent event = (ActionResultEvent) arg;
                onResult(event.eventType, event.subEventType, event.id, event.result, event.index, event.success, event.status);
            }
        }
    }
}
