/*
 * Reports a location back to the search-place activity when a reverse lookup returns. It ignores
 * the response and uses the latitude, longitude and subtitle of the location it was built with.
 */
package searchplace;

import com.application.zomato.activities.searchplace.SearchPlaceActivity;
import com.google.android.gms.maps.model.LatLng;
import com.library.zomato.ordering.location.model.ZomatoLocation;
import com.library.zomato.ordering.order.address.v2.models.LocationFromLatLngResponse;

import app.callback3.Callback;

public class LatLngLocationCallback implements Callback<LocationFromLatLngResponse> {

    public final SearchPlacePresenter presenter;
    public final ZomatoLocation location;

    public LatLngLocationCallback(SearchPlacePresenter presenter, ZomatoLocation location) {
        this.presenter = presenter;
        this.location = location;
    }

    @Override
    public void onSuccess(LocationFromLatLngResponse result) {
        // The activity is told only when both the presenter's search listener and that listener's
        // host are present.
        if (presenter.searchListener != null) {

            LatLng latLng = new LatLng(location.getEntityLatitude(), location.getEntityLongitude());
            String address = location.getDisplaySubtitle();

            SearchPlaceViewModel.SearchPlaceHost host = ((SearchPlaceCallback) presenter.searchListener).host;
            if (host != null) {
                ((SearchPlaceActivity.ViewModelHost) host).onLocationPicked(latLng, address);
            }
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // A failed lookup is handled like a success: onSuccess never reads its argument, so the
        // stored location is still reported.
        onSuccess(null);
    }
}
