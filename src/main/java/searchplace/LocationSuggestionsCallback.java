/*
 * Turns a location search response into rows for the suggestions adapter. Suggestions from every
 * country in the response are merged in order, and the view model's three busy flags are cleared.
 * When anything was found, the adapter is refilled with a use-current-location row followed by one
 * row per suggestion. A null or empty country list is handled as a failure, which only clears the
 * flags.
 */
package searchplace;

import com.application.zomato.R;
import com.library.zomato.ordering.location.model.CountryModel;
import com.library.zomato.ordering.location.model.ZomatoLocation;

import app.callback3.Callback;
import app.location.search.presenter.LocationSearchPresenter;
import app.place.search.location.LocationSearchAdapter;
import app.place.search.location.PredictedLocationData;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.ui.location.CurrentLocationItem;

import java.util.ArrayList;
import java.util.List;

public class LocationSuggestionsCallback implements Callback<LocationSearchPresenter.SearchResponse> {

    public final SearchPlacePresenter presenter;

    public LocationSuggestionsCallback(SearchPlacePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LocationSearchPresenter.SearchResponse result) {
        List<CountryModel> countries = result.getCountries();
        if (!ListUtils.isNullOrEmpty(countries)) {
            List<ZomatoLocation> suggestions;
            ArrayList<ZomatoLocation> data = new ArrayList<>();
            // A country whose suggestion list is null adds nothing. For example, countries with 2,
            // null and 3 suggestions give 5 entries in their original order.
            for (int index = 0; index < countries.size(); index++) {
                suggestions = countries.get(index).getLocationSuggestions();
                if (suggestions != null) {
                    data.addAll(suggestions);
                }
            }

            // Without a listener there is no view model to update, so the merged data is dropped.
            if (presenter.searchListener != null) {
                ((SearchPlaceCallback) presenter.searchListener).viewModel.setSearchInProgress(false);
                ((SearchPlaceCallback) presenter.searchListener).viewModel.setSuggestionsLoading(false);
                ((SearchPlaceCallback) presenter.searchListener).viewModel.setLocating(false);
                LocationSearchAdapter adapter = ((SearchPlaceCallback) presenter.searchListener).viewModel.suggestions;
                // If no country had suggestions, the flags are still cleared but the adapter keeps
                // its old rows.
                if (!ListUtils.isNullOrEmpty(data)) {
                    adapter.clearItems();
                    // The current-location row sits at position 0, ahead of the predictions,
                    // matching the single row SearchTextWatcher shows for an empty query.
                    adapter.items.add(new CurrentLocationItem(ResourceUtils.getString2(R.string.app_use_my_current_location)));
                    for (ZomatoLocation location : data) {
                        adapter.items.add(new PredictedLocationData(location));
                    }
                    // Rows are added straight to adapter.items, so a full data-set notification is
                    // sent once all are in.
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            onFailure(new Throwable("Empty response"));
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // Clears the same three flags as a success does and leaves the adapter unchanged.
        if (presenter.searchListener != null) {
            ((SearchPlaceCallback) presenter.searchListener).viewModel.setSearchInProgress(false);
            ((SearchPlaceCallback) presenter.searchListener).viewModel.setSuggestionsLoading(false);
            ((SearchPlaceCallback) presenter.searchListener).viewModel.setLocating(false);
        }
    }
}
