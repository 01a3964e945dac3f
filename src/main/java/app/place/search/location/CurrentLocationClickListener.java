/*
 * Handles taps on the current-location row of the location search list. If the owning adapter has
 * a listener, it hides the soft keyboard through the activity host when one is set. It then marks
 * suggestions as loading and asks the presenter to open location settings.
 */
package app.place.search.location;

import android.view.View;

import com.application.zomato.activities.searchplace.SearchPlaceActivity;

import app.resources3.KeyboardPaddingHelper;
import searchplace.SearchPlaceCallback;
import searchplace.SearchPlaceViewModel;

public class CurrentLocationClickListener implements View.OnClickListener {
    public final LocationSearchAdapter owner;

    public CurrentLocationClickListener(final LocationSearchAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        LocationSearchAdapter.Listener listener = owner.listener;
        if (listener != null) {
            // The adapter's listener is cast to SearchPlaceCallback, so any other Listener
            // implementation makes this tap throw.
            SearchPlaceCallback adapterListener = (SearchPlaceCallback) listener;
            SearchPlaceViewModel.SearchPlaceHost interaction = adapterListener.viewModel.host;
            if (interaction != null) {
                KeyboardPaddingHelper.hideSoftKeyboard(((SearchPlaceActivity.ViewModelHost) interaction).activity);
            }
            adapterListener.viewModel.setSuggestionsLoading(true);
            adapterListener.viewModel.presenter.openLocationSettings();
        }
    }
}
