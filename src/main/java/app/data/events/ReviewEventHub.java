/*
 * Eagerly created hub that delivers ReviewUpdateEvent and ReviewStatusEvent objects to
 * ReviewEventObserver subclasses. postEvent and postStatusEvent mark the hub changed and push the
 * event. Each observer's update checks the source and the event class, then unpacks the fields
 * into onReviewEvent or onStatusEvent.
 */
package app.data.events;

import java.util.Observable;
import java.util.Observer;

public class ReviewEventHub extends Observable {
    public static ReviewEventHub instance = new ReviewEventHub();

    /**
     * The bare notifyObservers does nothing, so events reach observers only through the two post
     * methods.
     */
    @Override
    public void notifyObservers() {
    }

    @Override
    public synchronized void addObserver(Observer obs) {
        // Any other Observer is dropped without error and never receives events.
        if (obs instanceof ReviewEventObserver) {
            super.addObserver(obs);
        }
    }

    public void postEvent(ReviewUpdateEvent event) {
        setChanged();
        super.notifyObservers(event);
    }

    public void postStatusEvent(ReviewStatusEvent event) {
        setChanged();
        super.notifyObservers(event);
    }

    public abstract static class ReviewEventObserver implements Observer {
        public abstract void onReviewEvent(int id, int position, int count, Object payload, int resultCode, boolean success, String message);

        public abstract void onStatusEvent(int reviewId, int position, String message, Object payload);

        @Override
        public void update(Observable o, Object arg) {
            // Ignores notifications from other Observable instances; an argument of any other type
            // falls through both branches and is ignored.
            if (!(o instanceof ReviewEventHub)) {
                return;
            }
            if (arg instanceof ReviewStatusEvent) {
                ReviewStatusEvent event = (ReviewStatusEvent) arg;
                onStatusEvent(event.reviewId, event.position, event.message, event.payload);
            } else if (arg instanceof ReviewUpdateEvent) {
                ReviewUpdateEvent updateEvent = (ReviewUpdateEvent) arg;
                onReviewEvent(updateEvent.id, updateEvent.position, updateEvent.count, updateEvent.payload, updateEvent.resultCode, updateEvent.success, updateEvent.message);
            }
        }
    }
}
