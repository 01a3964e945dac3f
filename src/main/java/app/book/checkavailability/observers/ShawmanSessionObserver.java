/*
 * Handles a picked slot session on the Shawman screen. It hides the deal views, disables next and
 * stores the session and its id on the fragment, then calls fetchSessions, which runs only after
 * the id is set. The value must be a non-null SlotSession.
 */
package app.book.checkavailability.observers;

import app.callbacks3.ValueListener;

import com.zomato.android.book.checkavailability.fragments.ShawmanCheckAvailabilityFragment;
import com.zomato.android.book.models.SlotSession;

public class ShawmanSessionObserver implements ValueListener {
    public final ShawmanCheckAvailabilityFragment fragment;

    public ShawmanSessionObserver(ShawmanCheckAvailabilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValue(Object o) {
        ShawmanCheckAvailabilityFragment.hideDealViewsOf(fragment);
        fragment.nextButton.setEnabled(false);
        fragment.slotSession = (SlotSession) o;
        fragment.slotSessionId = fragment.slotSession.getSlotSessionId();
        fragment.fetchSessions();
    }
}
