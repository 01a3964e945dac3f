/*
 * Pairs a view model with its host, so the presenter, the location callbacks and the suggestions
 * adapter can reach both through one object. All of its listener methods are empty; other classes
 * cast the presenter's listener to this type only to read its two fields.
 */
package searchplace;

import app.place.search.location.LocationSearchAdapter;

public class SearchPlaceCallback implements SearchPlacePresenter.SearchListener, LocationSearchAdapter.Listener {

    public final SearchPlaceViewModel viewModel;
    public final SearchPlaceViewModel.SearchPlaceHost host;

    SearchPlaceCallback(SearchPlaceViewModel viewModel, SearchPlaceViewModel.SearchPlaceHost host) {
        this.viewModel = viewModel;
        this.host = host;
    }

    @Override public void onSuccess() {}

    @Override public void onError() {}

    @Override public void onCancel() {}

    @Override public void onComplete() {}
}
