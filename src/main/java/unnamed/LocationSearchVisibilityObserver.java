/*
 * Observer that maps Boolean LiveData onto a LocationSearchFragment's bound views, with the branch
 * chosen by kind. Kind 0 shows the progress view while the value is true and hides the soft
 * keyboard when it appears. Kind 1 swaps between the search bar and the separator, and hides the
 * keyboard when the bar goes away. Kind 2 passes the loading state to the search bar. Each handled
 * kind ignores null, and any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.library.zomato.ordering.location.search.ui.LocationSearchFragment;

import app.resources3.KeyboardPaddingHelper;

public final class LocationSearchVisibilityObserver<T> implements Observer<Object> {
    public final int kind;
    public final Object target;

    public LocationSearchVisibilityObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Boolean value = (Boolean) obj;
                // The isAdded check comes first, so the binding and the activity are not touched
                // once the fragment is detached.
                if (((LocationSearchFragment) this.target).isAdded()) {
                    if (value != null) {
                        boolean booleanValue = value.booleanValue();
                        FrameLayout frameLayout = LocationSearchFragment.getBinding((LocationSearchFragment) this.target).searchBar;
                        // The separator always takes the opposite visibility to the search bar:
                        // true shows the bar and hides the separator.
                        frameLayout.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
                        View view = LocationSearchFragment.getBinding((LocationSearchFragment) this.target).separator;
                        view.setVisibility(booleanValue ? View.GONE : View.VISIBLE);
                        if (!booleanValue) {
                            KeyboardPaddingHelper.hideSoftKeyboard(((LocationSearchFragment) this.target).getActivity());
                        }
                    } else {
                        return;
                    }
                }
            } else if (i == 2) {
                Boolean value = (Boolean) obj;
                if (value != null) {
                    // Kind 2 shows or hides the search bar's progress without an isAdded check; null is ignored.
                    LocationSearchFragment.getBinding((LocationSearchFragment) this.target).searchBar.setLoading(value.booleanValue());
                }
            } else {
                throw null;
            }
        } else {
            Boolean value = (Boolean) obj;
            if (value != null) {
                boolean booleanValue = value.booleanValue();
                // Here the null check comes before isAdded, the reverse of kind 1, with the same
                // outcome.
                if (((LocationSearchFragment) this.target).isAdded()) {
                    FrameLayout frameLayout = LocationSearchFragment.getBinding((LocationSearchFragment) this.target).progressView;
                    frameLayout.setVisibility(!booleanValue ? View.GONE : View.VISIBLE);
                    if (booleanValue) {
                        // The keyboard is hidden only when progress starts showing, not when it is
                        // hidden.
                        KeyboardPaddingHelper.hideSoftKeyboard(((LocationSearchFragment) this.target).getActivity());
                    }
                }
            }
        }
    }
}
