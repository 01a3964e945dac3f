/*
 * Handles a tap on the current-location control by asking the search-place activity to return the
 * selected place. It does nothing while the view model has no host, and casts the host to
 * SearchPlaceActivity.ViewModelHost.
 */
package searchplace;

import android.view.View;

import com.application.zomato.activities.searchplace.SearchPlaceActivity;

public class CurrentLocationClickListener implements View.OnClickListener {

    public final SearchPlaceViewModel viewModel;

    public CurrentLocationClickListener(SearchPlaceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public void onClick(View v) {
        if (viewModel.host != null) {
            SearchPlaceActivity.returnSelectedPlace(((SearchPlaceActivity.ViewModelHost) viewModel.host).activity);
        }
    }
}
