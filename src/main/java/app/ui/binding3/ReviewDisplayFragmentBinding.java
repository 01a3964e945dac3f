/*
 * Binds a ReviewDisplayViewModel to a review display fragment layout; the only value it writes is
 * a refresh listener that wraps the view model. setVariable or invalidateAll sets a dirty bit and
 * requests a rebind. executeBindings then snapshots and clears the bits before installing the
 * listener.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.review.display.tags.SearchCloseClickListener;

import com.application.zomato.R;
import com.application.zomato.review.display.viewmodel.ReviewDisplayViewModel;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.progressView.ZProgressView;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.lib.molecules.VSearchBar;

public class ReviewDisplayFragmentBinding extends ReviewDisplayFragmentBindingBase {
    /**
     * Gives eight views fixed slots 2 through 9; slots 0 and 1 have no entry here.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final LinearLayout rootContainer;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.search_bar, 2);
        viewIdMap.put(R.id.pills_recyclerview, 3);
        viewIdMap.put(R.id.shadow, 4);
        viewIdMap.put(R.id.progress_view, 5);
        viewIdMap.put(R.id.fragment_holder, 6);
        viewIdMap.put(R.id.no_reviews_found_container, 7);
        viewIdMap.put(R.id.removeAllFiltersContainer, 8);
        viewIdMap.put(R.id.remove_all_button, 9);
    }

    public ReviewDisplayFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIdMap));
    }

    private ReviewDisplayFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {

        // The observable count is 0, and the view model is never registered, so changes to its
        // properties never trigger a rebind.
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[6], (NoContentView) bindings[1], (LinearLayout) bindings[7], (ZTouchInterceptRecyclerView) bindings[3], (ZProgressView) bindings[5], (ZButton) bindings[9], (LinearLayout) bindings[8], (VSearchBar) bindings[2], (View) bindings[4]);
        this.dirtyFlags = -1L;
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen under the lock, so a bit set during this pass is
            // kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchCloseClickListener onRefreshListener = null;
        final ReviewDisplayViewModel viewModel = this.viewModel;
        // Bit 1 means a new view model and bit 2 a full invalidation; either one rebuilds the
        // listener, which stays null without a view model and is still installed as null.
        if ((dirtyFlags & 0x3L) != 0x0L && viewModel != null) {
            onRefreshListener = new SearchCloseClickListener(viewModel);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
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
            // Overwrites any pending bits with bit 2, which mask 0x3 in executeBindings covers.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int n, Object object) {
        // 835 is the view model's variable id; the model is stored without being observed.
        if (835 == n) {
            this.viewModel = (ReviewDisplayViewModel) object;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(835);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int n, Object o, int variableId) {
        // Always false, since nothing is registered that could report a field change.
        return false;
    }
}
