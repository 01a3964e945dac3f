/*
 * Locates the views of a tabbed restaurant layout without binding any data to them: mapBindings
 * finds 22 views through the id table and the root, and the constructor passes them to the
 * HomeTabsBinding superclass. With no observed fields and no variables in use, executeBindings
 * only clears dirtyFlags and onFieldChange reports every change as unhandled. The flag still lets
 * hasPendingBindings report the one pass that invalidateAll requests.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.tabbed.bottomnavigationbar.BottomNavigationBar;
import com.application.zomato.tabbed.bottomnavigationbar.BottomNavigationBarIndicator;
import com.application.zomato.tabbed.widget.HomeViewPager;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.shimmer.ShimmerView;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar;

import eightbitlab.com.blurview.BlurView;

public class ActivityTabbedRestaurantBinding extends HomeTabsBinding {
    /**
     * Maps each layout id to its slot in the mapBindings array; slot 0, the root
     * CoordinatorLayout, is not listed and is the only view whose tag the constructor clears.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.noContentView, 1);
        sparseIntArray.put(R.id.view_pager, 2);
        sparseIntArray.put(R.id.resRatingBlurContainerRoot, 3);
        sparseIntArray.put(R.id.resRatingBlurView, 4);
        sparseIntArray.put(R.id.ratingParentLL, 5);
        sparseIntArray.put(R.id.rateText, 6);
        sparseIntArray.put(R.id.ratingBar, 7);
        sparseIntArray.put(R.id.bottom_navigation_bar, 8);
        sparseIntArray.put(R.id.bottom_navigation_bar_indicator, 9);
        sparseIntArray.put(R.id.shimmerContainer, 10);
        sparseIntArray.put(R.id.restaurantShimmerViewHeader, 11);
        sparseIntArray.put(R.id.restaurantShimmerView, 12);
        sparseIntArray.put(R.id.container_restaurant_detail, 13);
        sparseIntArray.put(R.id.container_restaurant_call_fragment, 14);
        sparseIntArray.put(R.id.emptySpaceView, 15);
        sparseIntArray.put(R.id.bottomSheetView, 16);
        sparseIntArray.put(R.id.statusBarSpace, 17);
        sparseIntArray.put(R.id.bottomSheetHeader, 18);
        sparseIntArray.put(R.id.arrowIcon, 19);
        sparseIntArray.put(com.akamai.android.sdk.R.id.title, 20);
        sparseIntArray.put(R.id.bottomSheetFragmentContainer, 21);
    }

    public ActivityTabbedRestaurantBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, ActivityTabbedRestaurantBinding.viewIds));
    }

    private ActivityTabbedRestaurantBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 0 means no observed fields; arguments follow the superclass parameter order, not
        // slot order, so each slot must stay paired with the cast matching its view, or
        // construction fails with a ClassCastException.
        super(bindingComponent, view, 0, (ZIconFontTextView) array[19], (BottomNavigationBar) array[8], (BottomNavigationBarIndicator) array[9], (FrameLayout) array[21], (ConstraintLayout) array[18], (LinearLayout) array[16], (FrameLayout) array[14], (FrameLayout) array[13], (View) array[15], (NoContentView) array[1], (ZTextView) array[6], (ZStarRatingBar) array[7], (LinearLayout) array[5], (LinearLayout) array[3], (BlurView) array[4], (ShimmerView) array[12], (ShimmerView) array[11], (LinearLayout) array[10], (Space) array[17], (CoordinatorLayout) array[0], (ZTextView) array[20], (HomeViewPager) array[2]);
        this.dirtyFlags = -1L;
        this.coordinatorLayout.setTag((Object) null);
        this.setRootTag(view);
        // Replaces the initial -1 with 1, leaving one pass pending.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so a pass only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No mask reads this bit; any nonzero value makes hasPendingBindings true until the
            // next pass.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No local field is registered, so no change can be handled here.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
