/*
 * Keeps the search screen's chosen position and address and reacts to device location updates.
 * Construction stores the launch extras, the callback and the location API, then registers with
 * the app-wide location listener. A fetched location becomes the new position and, through the
 * callback, clears the suggestions, marks the screen as locating and reports the point to the
 * activity. openLocationSettings asks the app listener to fetch a location for the host activity.
 */
package searchplace;

import android.location.Location;
import android.os.Bundle;

import com.application.zomato.activities.searchplace.SearchPlaceActivity;
import com.application.zomato.app.ZomatoApp;
import com.google.android.gms.maps.model.LatLng;

import app.lib.ui.kit.common.request.BaseRequest;
import app.location2.LocationListener;
import location.picker.network.LocationApi;

public class SearchPlacePresenter extends BaseRequest implements LocationListener {

    public interface SearchListener extends Listener {
    }

    /**
     * Expected to be a SearchPlaceCallback, since several classes cast it to reach the view model
     * and host.
     */
    public SearchListener searchListener;
    public LocationApi repository;
    /**
     * Written from the extras in the view model's onCreate, by MapIdleListener, and by each
     * fetched location.
     */
    public LatLng position;
    public String address;

    public SearchPlacePresenter(Bundle bundle, SearchListener searchListener, LocationApi locationApi) {
        super();
        extras = bundle;
        this.searchListener = searchListener;
        repository = locationApi;

        // Registration is what routes fetched locations to onLocationFetched on this presenter.
        ZomatoApp.instance.locationListener.observers.add(this);
    }

    @Override
    public void onLocationFetched(Location location) {
        // The position is updated even when no listener is attached.
        position = new LatLng(location.getLatitude(), location.getLongitude());
        if(searchListener != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            SearchPlaceCallback callback = (SearchPlaceCallback) searchListener;
            // Loading is cleared, the list emptied and locating set before the activity is told of
            // the point, which is sent with an empty address.
            callback.viewModel.setSuggestionsLoading(false);
            SearchPlaceViewModel viewModel = callback.viewModel;
            viewModel.suggestions.clearItems();
            viewModel.setSuggestionsLoading(false);
            viewModel.setLocating(true);
            LatLng latLng = new LatLng(latitude, longitude);
            if (callback.host != null) {
                ((SearchPlaceActivity.ViewModelHost) callback.host).onLocationPicked(latLng, "");
            }
        }
    }

    public void openLocationSettings() {
        if (searchListener != null) {
            SearchPlaceViewModel.SearchPlaceHost host = ((SearchPlaceCallback) searchListener).host;
            if (host != null) {
                SearchPlaceActivity activity = ((SearchPlaceActivity.ViewModelHost) host).activity;
                ZomatoApp app = ZomatoApp.instance;
                // Passes true and the host activity to fetchLocation. This runs only when both the
                // callback and its host exist.
                app.locationListener.fetchLocation(true, activity);
            }
        }
    }
    
    /**
     * Timeout, disabled, denied, failed, cancelled and error events are all ignored, leaving the
     * view model's flags as they were.
     */
    @Override public void onLocationTimeout() { }

    @Override public void onLocationDisabled() {}

    @Override public void onLocationPermissionDenied() {}

    @Override public void onLocationFailed(String provider) {}

    @Override public void onLocationCancelled() {}

    @Override public void onLocationError() {
    }
}
