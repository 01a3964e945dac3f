// Stands in for the androidx.databinding runtime, which no registry serves: the list of
// property-change callbacks of one Observable.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public class PropertyChangeRegistry {
    private final List<Observable.OnPropertyChangedCallback> callbacks = new ArrayList<>();

    public synchronized void add(Observable.OnPropertyChangedCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public synchronized void remove(Observable.OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    /** Tells every callback; a callback may add or remove callbacks while it is told. */
    public void notifyCallbacks(Observable sender, int propertyId, Void unused) {
        List<Observable.OnPropertyChangedCallback> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(callbacks);
        }
        for (Observable.OnPropertyChangedCallback callback : snapshot) {
            callback.onPropertyChanged(sender, propertyId);
        }
    }
}
