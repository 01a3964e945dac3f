/*
 * Applies Boolean LiveData values to a ReviewDisplayFragment, with id choosing the action. Id 1
 * sets the no-content view's visibility from the value. Id 0, on true, sets the child review
 * list's view model back to a NORMAL request.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.application.zomato.reviewv2.views.ReviewDisplayFragment;
import com.application.zomato.reviewv2.views.ReviewListFragment;
import com.library.zomato.ordering.feed.ui.viewmodel.base.BaseApiViewModel;
import com.library.zomato.ordering.home.RequestType;
import com.zomato.ui.android.emptyStates.NoContentView;

import app.main.res.ViewIds;

public final class ReviewRequestObserver implements Observer<Object> {
    // Selects which of the two observer actions runs in onChanged
    public final int id;
    public final Object target;

    public ReviewRequestObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                Boolean bool = (Boolean) obj;
                // A null value leaves the no-content view as it is.
                if (bool != null) {
                    NoContentView.applyVisibility((NoContentView) ((ReviewDisplayFragment) this.target)._$_findCachedViewById(ViewIds.no_content_view), bool.booleanValue());
                    return;
                }
                return;
            }
            throw null;
        }
        Boolean bool2 = (Boolean) obj;
        // Only true triggers the reset; false and null do nothing.
        if (bool2 != null && bool2.booleanValue()) {
            Fragment fragment = ((ReviewDisplayFragment) this.target).getChildFragmentManager().findFragmentByTag("ReviewListFragment");
            // The child found under the "ReviewListFragment" tag is used only if it is a
            // ReviewListFragment. A missing child, or one of another type, ends the update.
            if (!(fragment instanceof ReviewListFragment)) {
                fragment = null;
            }
            ReviewListFragment reviewListFragment = (ReviewListFragment) fragment;
            if (reviewListFragment != null) {
                BaseApiViewModel viewModel = reviewListFragment.getViewModel();
                // If the list fragment has no view model yet, the request type is left unchanged.
                if (viewModel != null) {
                    viewModel.setRequestType(RequestType.NORMAL);
                }
            }
        }
    }
}
