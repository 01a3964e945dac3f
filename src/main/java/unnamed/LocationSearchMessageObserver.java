/*
 * Observer that hands MessageData to a search view, reached from a LocationSearchFragment through
 * its weakly held listener. The lookup goes from the fragment to the weak reference, then to the
 * listener, then to the listener's search view. If any link is null, the message is dropped
 * without error.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.library.zomato.ordering.location.search.ui.LocationSearchFragment;
import com.library.zomato.ordering.order.address.v2.models.MessageData;

import java.lang.ref.WeakReference;

public final class LocationSearchMessageObserver<T> implements Observer<Object> {
    public final int kind;
    /**
     * Must be a LocationSearchFragment, and it is cast again on every change.
     */
    public final Object target;

    public LocationSearchMessageObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 0 shows the bottom message and kind 1 the pin message; any other kind throws a
     * NullPointerException.
     */
    @Override
    public final void onChanged(Object obj) {
        // Both variables are shared by the two branches and are assigned inside the null-check
        // conditions.
        LocationSearchFragment.LocationSearchListener locationSearchListener;
        LocationSearchFragment.LocationSearchView searchView;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                MessageData messageData = (MessageData) obj;
                WeakReference<LocationSearchFragment.LocationSearchListener> weakReference = ((LocationSearchFragment) this.target).listenerRef;
                // A cleared weak reference, meaning the listener has been collected, ends the call
                // quietly, and so does a listener with no search view.
                if (!(weakReference == null || (locationSearchListener = weakReference.get()) == null || (searchView = locationSearchListener.getSearchView()) == null)) {
                    searchView.showMessage(messageData);
                }
            } else {
                throw null;
            }
        } else {
            MessageData messageData = (MessageData) obj;
            WeakReference<LocationSearchFragment.LocationSearchListener> weakReference = ((LocationSearchFragment) this.target).listenerRef;
            if (!(weakReference == null || (locationSearchListener = weakReference.get()) == null || (searchView = locationSearchListener.getSearchView()) == null)) {
                searchView.showBottomMessage(messageData);
            }
        }
    }
}
