/*
 * Handles a tap on a predicted-location row. When the owning adapter has a listener, it hides the
 * keyboard, clears the suggestion list and switches the search screen from loading suggestions to
 * locating. A location whose latitude and longitude are both valid goes straight to the activity
 * host with its display subtitle. Otherwise the repository resolves it and reports back through a
 * LatLngLocationCallback.
 */
package app.place.search.location;

import android.view.View;

import com.application.zomato.activities.searchplace.SearchPlaceActivity;
import com.google.android.gms.maps.model.LatLng;
import com.library.zomato.ordering.location.model.ZomatoLocation;

import app.resources3.KeyboardPaddingHelper;
import app.util.ViewUtils2;
import searchplace.LatLngLocationCallback;
import searchplace.SearchPlacePresenter;
import searchplace.SearchPlaceCallback;
import searchplace.SearchPlaceViewModel;

public class PredictedLocationClickListener implements View.OnClickListener {
    public final LocationSearchAdapter owner;
    public final PredictedLocationViewModel item;

    public PredictedLocationClickListener(final LocationSearchAdapter owner,
                                        final PredictedLocationViewModel item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        LocationSearchAdapter.Listener listener = owner.listener;
        if (listener != null) {
            // The location is read from the row's currently bound data at tap time, not when the
            // listener was created.
            ZomatoLocation location = item.item.location;
            SearchPlaceCallback adapterListener = (SearchPlaceCallback) listener;
            SearchPlaceViewModel.SearchPlaceHost interaction = adapterListener.viewModel.host;
            if (interaction != null) {
                KeyboardPaddingHelper.hideSoftKeyboard(((SearchPlaceActivity.ViewModelHost) interaction).activity);
            }
            SearchPlacePresenter presenter = adapterListener.viewModel.presenter;
            SearchPlacePresenter.SearchListener callback = presenter.searchListener;
            if (callback != null) {
                // The presenter's search listener is also treated as a SearchPlaceCallback, and
                // its screen is reset before any lookup starts. The old suggestions are therefore
                // gone whichever branch follows.
                SearchPlaceViewModel viewModel = ((SearchPlaceCallback) callback).viewModel;
                viewModel.suggestions.clearAndNotifyListener();
                viewModel.setSuggestionsLoading(false);
                viewModel.setLocating(true);
            }
            // known coordinates are passed on directly, otherwise they are fetched first
            if (ViewUtils2.isValidCoordinate(location.getEntityLatitude())
                    && ViewUtils2.isValidCoordinate(location.getEntityLongitude())) {
                LatLng latLng = new LatLng(location.getEntityLatitude(), location.getEntityLongitude());
                String displaySubtitle = location.getDisplaySubtitle();
                // The host is looked up again through the presenter's search listener. If that
                // listener is missing, the picked coordinates are not delivered anywhere.
                SearchPlaceViewModel.SearchPlaceHost resultInteraction = presenter.searchListener != null
                        ? ((SearchPlaceCallback) presenter.searchListener).host : null;
                if (resultInteraction != null) {
                    ((SearchPlaceActivity.ViewModelHost) resultInteraction).onLocationPicked(latLng, displaySubtitle);
                }
            } else {
                presenter.repository.fetchLocationFromLatLng(null, location, Boolean.FALSE, "",
                        new LatLngLocationCallback(presenter, location));
            }
        }
    }
}
