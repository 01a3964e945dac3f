/*
 * Applies the date-slot availability result to the check-availability screen. Loading clears
 * earlier selections and shows the loader. Success hides the loader, then either shows the
 * empty-date text or stores the date slots and deals in the fragment's data store and binds them,
 * re-selecting the booked date in the modify flow. Errors show the retry state unless the status
 * is "missing_params", and a null update shows the retry state for the DATESLOTS call type.
 */
package app.book.checkavailability.observers;

import android.view.View;

import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;
import com.zomato.android.book.checkavailability.fragments.ZBookCheckAvailabilityFragment;
import com.zomato.android.book.models.CheckAvailabilityResponse;
import com.zomato.commons.network.Resource;

public class DateSlotsObserver implements androidx.lifecycle.Observer {

    public final ZBookCheckAvailabilityFragment fragment;

    public DateSlotsObserver(ZBookCheckAvailabilityFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object o) {
        Resource<CheckAvailabilityResponse> resource = (Resource<CheckAvailabilityResponse>) o;
        CheckAvailabilityResponse responseBody = null;
        if (resource != null) {
            responseBody = resource.getData();
        } else {
            fragment.showRetryState(CheckAvailabilityFragment.CheckAvailabilityCallType.DATESLOTS);
            return;
        }

        switch (resource.getStatus()) {
            case SUCCESS:
                fragment.setLoaderVisible(View.GONE);

                // A success with no body only hides the loader; the scroll view, the lists and the
                // flags keep their previous state.
                if (responseBody == null) {
                    return;
                }

                fragment.scrollView.setVisibility(View.VISIBLE);

                // A null or empty slot list shows the empty text, but the data store and the two
                // flags are left untouched.
                if (responseBody.getDateSlots() == null || responseBody.getDateSlots().isEmpty()) {
                    fragment.dateEmptyText.setVisibility(View.VISIBLE);
                    fragment.dateRecycler.setVisibility(View.GONE);
                } else {
                    fragment.dateEmptyText.setVisibility(View.GONE);
                    fragment.dateRecycler.setVisibility(View.VISIBLE);
                    fragment.dataStore.dateSlots = responseBody.getDateSlots();
                    fragment.dataStore.deals = responseBody.getDeals();
                    fragment.bindDateSlots();
                    // The host's step is changed only when modifying or reserving again, and only
                    // after the slots are bound.
                    if ((fragment.isModifyFlow || fragment.isReserveAgain) && fragment.activityHost != null) {
                        fragment.activityHost.setStep(-1);
                    }
                    if (fragment.isModifyFlow) {
                        fragment.preselectBookedDate();
                    }
                    // dateSlotsLoaded is true from the loading update until slots are bound or an
                    // error arrives; errorShown is set on both of those outcomes.
                    fragment.dateSlotsLoaded = false;
                    fragment.errorShown = true;
                }
                break;
            case LOADING:
                fragment.resetSelections();
                fragment.setLoaderVisible(View.VISIBLE);
                fragment.dateSlotsLoaded = true;
                break;
            case ERROR:
                fragment.setLoaderVisible(View.GONE);
                // The "missing_params" check ignores case; a null body or any other status shows
                // the retry state.
                if (responseBody == null || !"missing_params".equalsIgnoreCase(responseBody.getStatus())) {
                    fragment.showRetryState(CheckAvailabilityFragment.CheckAvailabilityCallType.DATESLOTS);
                }

                fragment.dateSlotsLoaded = false;
                fragment.errorShown = true;
                break;
        }
    }
}
