/*
 * Reacts to each edit of the search box after the text has changed. An empty query resets the
 * suggestions to the single use-current-location row and clears the locating and loading flags. A
 * non-empty query starts a place search unless a location is being resolved, and results go to
 * LocationSuggestionsCallback.
 */
package searchplace;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.application.zomato.R;
import com.library.zomato.ordering.location.search.SearchType;

import app.place.search.location.LocationSearchAdapter;
import app.resources3.ResourceUtils;
import app.ui.location.CurrentLocationItem;

public class SearchTextWatcher implements TextWatcher {
    
    public final SearchPlaceViewModel viewModel;

    public SearchTextWatcher(SearchPlaceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    
    @Override public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    
    @Override public void afterTextChanged(Editable s) {
        String query = s.toString();
        if (TextUtils.isEmpty(query)) {
            LocationSearchAdapter suggestions = viewModel.suggestions;
            suggestions.clearItems();
            suggestions.items.add(new CurrentLocationItem(ResourceUtils.getString2(R.string.app_use_my_current_location)));
            // Notifies position 0, where the single current-location row now sits.
            suggestions.notifyItemChanged(0);
            // Sets the field directly and announces it with the same id that setLocating uses.
            viewModel.isLocating = false;
            viewModel.notifyPropertyChanged(372);
            viewModel.setSuggestionsLoading(false);
        } else if (!viewModel.isLocating) {
            SearchPlacePresenter presenter = viewModel.presenter;
            if (presenter.searchListener != null) {
                ((SearchPlaceCallback) presenter.searchListener).viewModel.setSearchInProgress(true);
            }
            // Searches with the query, two null arguments, the place search type and false. A new
            // callback holding the presenter is built for each query.
            presenter.repository.searchLocations(query, null, null, SearchType.GOOGLE_PLACE, Boolean.FALSE,
                    new LocationSuggestionsCallback(presenter));
        }
    }
}
