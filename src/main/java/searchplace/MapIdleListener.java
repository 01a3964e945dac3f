/*
 * When the map camera stops moving, stores the camera target as the presenter's position. If the
 * view model has a host, it then asks the activity to update the address for that point. The
 * position is saved even without a host.
 */
package searchplace;

import com.application.zomato.activities.searchplace.SearchPlaceActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public class MapIdleListener implements GoogleMap.OnCameraIdleListener {

    public final SearchPlaceActivity activity;

    public MapIdleListener(SearchPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraIdle() {
        SearchPlaceViewModel viewModel = activity.locationViewModel;
        LatLng target = activity.googleMap.getCameraPosition().target;
        viewModel.presenter.position = target;
        if (viewModel.host != null) {
            SearchPlaceActivity.updateAddressFromLocation(((SearchPlaceActivity.ViewModelHost) viewModel.host).activity, target);
        }
    }
}
