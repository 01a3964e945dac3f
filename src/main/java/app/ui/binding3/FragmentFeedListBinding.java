/*
 * Binds a FeedListFragmentViewModel to a swipe-to-refresh list with an overlay. setViewModel
 * observes the model and sets bit 0x1, and four model property ids each map to one more bit.
 * executeBindings takes and clears the bits and updates only the matching parts: the swipe
 * layout's enabled state, its refresh listener, its refreshing state and the overlay data. The
 * recycler view is handed to the model for setup only when the model itself is replaced or on a
 * full rebind.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.user.profile.viewModel.FeedListFragmentViewModel;
import com.library.zomato.ordering.views.SwipeRefreshLayout;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;

public class FragmentFeedListBinding extends FeedListBinding  {

    // views
    public final SwipeRefreshLayout swipeRefresh;
    public final CyraVio overlay;
    /**
     * Bits: 0x1 is the model, 0x2 view readiness, 0x4 the refresh listener, 0x8 the pending
     * refresh, 0x10 the overlay data and 0x20 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public FragmentFeedListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentFeedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the view model.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]);
        this.recyclerView.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        this.overlay = (CyraVio) bindings[2];
        this.overlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (835 == variableId) {
            setViewModel((FeedListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FeedListFragmentViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                FeedListFragmentViewModel viewModel = (FeedListFragmentViewModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * For example, id 530 sets 0x8, which reruns only the pendingRefresh group (mask 0x29) and
     * setRefreshing. Unlisted ids return false and set no bit.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 529) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 744) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 530) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 448) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelViewIsReady = false;
        FeedListFragmentViewModel viewModel = mViewModel;
        Object refreshListener = null;
        FeedListFragmentViewModel.FeedListView viewModelView = null;
        boolean viewModelPendingRefresh = false;
        CyraVioData viewModelOverlayData = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The model itself serves as the refresh listener. A null model leaves it null, and
            // that null is passed on to the swipe layout.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // the view model itself is the refresh listener
                        refreshListener = viewModel;
                    }
            }
            // Readiness needs both the model and its view; if either is null the result stays
            // false and swipe-to-refresh is disabled.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.view
                        viewModelView = viewModel.view;
                    }


                    if (viewModelView != null) {
                        // read viewModel.view.isReady()
                        viewModelViewIsReady = viewModelView.isReady();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.overlayData
                        viewModelOverlayData = viewModel.overlayData;
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pendingRefresh
                        viewModelPendingRefresh = viewModel.pendingRefresh;
                    }
            }
        }
        // Mask 0x21 has no property bit, so setupRecyclerView runs only for a new model or a full
        // rebind, never on property changes. With a null model the recycler is left as it is.
        if ((dirtyFlags & 0x21L) != 0) {

                if (viewModel != null) {
                    viewModel.setupRecyclerView(this.recyclerView);
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.swipeRefresh.setEnabled(viewModelViewIsReady);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The model must implement the AndroidX OnRefreshListener interface or this cast
            // throws ClassCastException; a null value casts without error.
            this.swipeRefresh.setOnRefreshListener((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) refreshListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.swipeRefresh.setRefreshing(viewModelPendingRefresh);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // applyItem receives the overlay data, or null when the model is null.
            CyraVio.applyItem(this.overlay, viewModelOverlayData);
        }
    }
}
