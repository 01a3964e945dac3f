/*
 * Handles a picked slot session on the book-a-table screen. It hides the result views, disables
 * next, stores only the session id, logs the session name and then requests availability for a
 * SESSION call.
 */
package app.book.checkavailability.observers;

import app.booking.util.TableResAnalytics;
import app.callbacks3.ValueListener;

import com.zomato.android.book.checkavailability.fragments.BookATableCheckAvailabilityFragment;
import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;
import com.zomato.android.book.models.SlotSession;

public class SlotSessionObserver implements ValueListener {
    public final BookATableCheckAvailabilityFragment fragment;

    public SlotSessionObserver(BookATableCheckAvailabilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValue(Object o) {
        BookATableCheckAvailabilityFragment.hideResultViewsFor(fragment);
        fragment.nextButton.setEnabled(false);
        SlotSession session = (SlotSession) o;
        // The value must be a non-null SlotSession; its id is stored before fetchAvailability
        // runs.
        fragment.slotSessionId = session.getSlotSessionId();
        TableResAnalytics.trackTableResClickWithDetail(fragment.restaurantData, "collectionsPage", session.getSlotSessionName(), fragment.eventSource);
        fragment.fetchAvailability(CheckAvailabilityFragment.CheckAvailabilityCallType.SESSION);
    }
}
