/*
 * Binding state for the search-place screen: the suggestions adapter, the presenter, the header,
 * the hint, three listeners and three busy flags. Each change is announced through
 * notifyPropertyChanged with a fixed id. The constructor builds one SearchPlaceCallback shared by
 * the adapter and the presenter. onCreate must run after construction to read the extras, create
 * the header and listeners, and report a starting position to the activity when one exists.
 */
package searchplace;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;

import com.application.zomato.R;
import com.application.zomato.activities.searchplace.SearchPlaceActivity;
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;
import com.zomato.ui.lib.utils.rv.ViewModel;

import location.picker.network.LocationApiImpl;
import app.pageheader.PageHeaderViewModel;
import app.place.search.location.LocationSearchAdapter;
import app.resources3.ResourceUtils;

public class SearchPlaceViewModel extends ViewModel {

    public interface SearchPlaceHost {
    }

    /**
     * May be null; callers check it before casting it to SearchPlaceActivity.ViewModelHost.
     */
    public SearchPlaceHost host;
    public LocationSearchAdapter suggestions;
    public SearchPlacePresenter presenter;

    public PageHeaderViewModel pageHeader;
    public String searchHint;
    public TextWatcher textWatcher;
    public View.OnTouchListener touchListener;
    public View.OnClickListener clickListener;

    /**
     * Set by the presenter, the callbacks and the text watcher. While isLocating is true,
     * SearchTextWatcher starts no remote search.
     */
    public boolean isSuggestionsLoading;
    public boolean isLocating;
    public boolean isSearchInProgress;

    public SearchPlaceViewModel(Bundle bundle, SearchPlaceHost host) {
        this.host = host;
        // One callback serves as both the adapter listener and the presenter's search listener, so
        // both reach the same view model and host.
        SearchPlaceCallback callback = new SearchPlaceCallback(this, host);
        suggestions = new LocationSearchAdapter(callback);
        notifyPropertyChanged(584);

        // initiate presenter here
        presenter = new SearchPlacePresenter(bundle, callback, new LocationApiImpl());
    }

    public void setSuggestionsLoading(boolean suggestionsLoading) {
        isSuggestionsLoading = suggestionsLoading;
        notifyPropertyChanged(216);
    }

    public final void setLocating(boolean locating) {
        isLocating = locating;
        notifyPropertyChanged(372);
    }

    public void setSearchInProgress(boolean isSearchInProgress) {
        this.isSearchInProgress = isSearchInProgress;
        notifyPropertyChanged(671);
    }

    public void onCreate() {
        // Without extras nothing is set up, so the header, hint and listeners stay null.
        if (presenter.extras != null) {
            // Position comes from the "latlng" parcelable and address from the "address" string;
            // either is null when its key is missing.
            presenter.position = presenter.extras.getParcelable("latlng");
            presenter.address = presenter.extras.getString("address");

            if (presenter.searchListener != null) {
                // initiate all ui elements here
                SearchPlaceViewModel viewModel = ((SearchPlaceCallback) presenter.searchListener).viewModel;

                PageHeaderItem headerItem = new PageHeaderItem();
                headerItem.setPageTitle(ResourceUtils.getString2(R.string.app_set_location));
                viewModel.pageHeader = new PageHeaderViewModel(headerItem);
                viewModel.notifyPropertyChanged(455);

                viewModel.searchHint = ResourceUtils.getString2(R.string.app_search_for_a_location);
                viewModel.notifyPropertyChanged(589);

                viewModel.textWatcher = new SearchTextWatcher(viewModel);
                viewModel.notifyPropertyChanged(593);

                viewModel.touchListener = new HideKeyboardListener(viewModel);
                viewModel.notifyPropertyChanged(585);

                viewModel.clickListener = new CurrentLocationClickListener(viewModel);
                viewModel.notifyPropertyChanged(82);

                // A starting point from the extras is reported at once. The list is cleared and
                // locating is set first, and that flag also stops SearchTextWatcher from
                // searching.
                if (viewModel.presenter.position != null && viewModel.host != null) {
                    viewModel.suggestions.clearItems();
                    viewModel.setSuggestionsLoading(false);
                    viewModel.setLocating(true);
                    ((SearchPlaceActivity.ViewModelHost) viewModel.host).onLocationPicked(viewModel.presenter.position, viewModel.presenter.address);
                }
            }
        }
    }

    @Override
    public void onDestroy() {}
}
