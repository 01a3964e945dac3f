/*
 * Handles a date picked from the date strip. It resets the party size and time, logs the pick and
 * rebinds the preference panel, then scrolls the date strip to the matching day and reloads dining
 * preferences. The LinearLayoutManager is used only to measure the matched item's screen position.
 */
package app.book.checkavailability.observers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.booking.util.DateFormatter;
import app.booking.util.TableResAnalytics;
import app.callbacks3.ValueListener;

import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;
import com.zomato.android.book.checkavailability.fragments.MedioCheckAvailabilityFragment;
import com.zomato.android.book.models.MedioDataModel;

import java.util.Date;

public class DateSelectionObserver implements ValueListener {

    public final CheckAvailabilityFragment fragment;
    public final LinearLayoutManager manager;

    public DateSelectionObserver(CheckAvailabilityFragment fragment, LinearLayoutManager manager) {
        this.fragment = fragment;
        this.manager = manager;
    }

    @Override
    public void onValue(Object o) {
        if (o != null && o instanceof MedioDataModel) {
            MedioDataModel model = (MedioDataModel) o;
            Date selectedDate = model.getDate();
            // Party size becomes -1 and the chosen time is cleared before anything below reads
            // them, so the later preference load gets no time.
            fragment.partySize = -1;
            fragment.selectedTime = "";
            // Date is logged with pattern "yyyyMMdd", while matching below
            // uses "yyyy-MM-dd".
            TableResAnalytics.trackTableResClickWithDetail(fragment.restaurantData, "dateSelection", DateFormatter.formatDate("yyyyMMdd", selectedDate), fragment.eventSource);
            ((MedioCheckAvailabilityFragment) fragment.preferenceListener).bindDateModel(model);
            fragment.scrollView.fullScroll(View.FOCUS_UP);
            // Stops at the first slot whose date string matches the selected date; with no match
            // the strip is not scrolled.
            for (int i = 0; i < fragment.dataStore.dateSlots.size(); i++) {
                if (fragment.dataStore.dateSlots.get(i).getDateString().equals(DateFormatter.formatDate("yyyy-MM-dd", selectedDate))) {
                    if (fragment.toolbarHost != null) {
                        // With a toolbar host the strip scrolls by pixels: the item's screen x
                        // minus the scroller offset. For example, x 480 and offset 120 scroll
                        // right by 360 px. A -1 result skips the scroll.
                        int scrollIndex = fragment.getItemScreenX(manager, i);
                        if (scrollIndex != -1) {
                            fragment.dateRecycler.smoothScrollBy(scrollIndex - fragment.getDateScrollerOffset(), 0);
                        }
                    } else {
                        fragment.dateRecycler.smoothScrollToPosition(i);
                    }
                    break;
                }
            }

            // Runs after the scroll has started and passes the time cleared above.
            fragment.diningPrefs.loadDiningPreferences(fragment.bookingDetails, fragment.selectedDateString, fragment.selectedTime, fragment.restaurantData.getId());
        }
    }
}
