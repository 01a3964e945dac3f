/*
 * Binds overlay data, a loading flag and a user header item to a profile layout with an overlay
 * view, a swipe-refresh container, tabs, a pager and an included header binding. The two LiveData
 * inputs and the header item are registered as local fields 0, 1 and 2. Their setters and change
 * callbacks set bits 1, 2 and 4 of dirtyFlags and request a rebind, while invalidateAll sets bit
 * 8. executeBindings copies and clears the bits, then updates the overlay, the refresh indicator
 * and the header only where their own bit or bit 8 is set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.feed.items.UserHeaderItem;

import com.application.zomato.R;
import com.library.zomato.ordering.views.SwipeRefreshLayout;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;
import com.zomato.ui.android.zViewPager.NoSwipeViewPager;
import com.zomato.ui.lib.organisms.navigation.ZTabsLayout;

public class UserProfileBinding extends TabsOverlayBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEW_IDS;
    public long dirtyFlags;
    public final FrameLayout container;
    public final CoordinatorLayout coordinator;
    public final UserProfileHeaderBinding headerBinding;

    static {
        // Seven slots; the include is hosted by slot 2, the coordinator, and its binding is stored
        // in slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(2, new String[]{"user_profile_header"}, new int[]{4}, new int[]{R.layout.user_profile_header});
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.tab_layout, 5);
        SPARSE_VIEW_IDS.put(R.id.view_pager, 6);
    }

    public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, SPARSE_VIEW_IDS));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable local fields: overlay data, loading state
        // and page view model.
        super(bindingComponent, root, 3, (CyraVio) bindings[3], (SwipeRefreshLayout) bindings[1], (ZTabsLayout) bindings[5], (NoSwipeViewPager) bindings[6]);
        // Starts with every bit set; invalidateAll narrows this to 8, which hits all three masks
        // in executeBindings.
        this.dirtyFlags = -1;
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[2];
        this.coordinator.setTag(null);
        this.headerBinding = (UserProfileHeaderBinding) bindings[4];
        setContainedBinding(this.headerBinding);
        this.overlay.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPageViewModel(UserHeaderItem pageViewModel) {
        // Local field 2 routes this item's changes through onFieldChange to onHeaderDataChange.
        updateRegistration(2, pageViewModel);
        this.pageViewModel = pageViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }

    @Override
    public void setOverlayData(MutableLiveData<CyraVioData> overlayData) {
        // The LiveData is observed through the owner passed to setLifecycleOwner, and its changes
        // arrive at onOverlayDataChange.
        updateLiveDataRegistration(0, overlayData);
        this.overlayData = overlayData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public void setLoadingState(MutableLiveData<Boolean> loadingState) {
        updateLiveDataRegistration(1, loadingState);
        this.loadingState = loadingState;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(743);
        super.requestRebind();
    }

    public final boolean onHeaderDataChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        MutableLiveData<CyraVioData> overlayData;
        MutableLiveData<Boolean> loadingState;
        UserHeaderItem pageViewModel;
        boolean loadingStateGet = false;
        CyraVioData overlayDataGet = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        overlayData = this.overlayData;
        loadingState = this.loadingState;
        pageViewModel = this.pageViewModel;
        // 9 is bit 1 or bit 8; a null LiveData leaves overlayDataGet null, and that null is still
        // passed to applyItem.
        if ((j & 9) != 0 && overlayData != null) {
            overlayDataGet = (CyraVioData) overlayData.getValue();
        }
        if ((j & 10) != 0) {
            // 10 is bit 2 or bit 8. safeUnbox turns a null into false, so a missing LiveData or
            // value stops the refresh indicator; for example, j = 2 with a null value calls
            // setRefreshing(false).
            loadingStateGet = ViewDataBinding.safeUnbox(loadingState != null ? loadingState.getValue() : null);
        }
        if ((j & 12) != 0) {
            // 12 is bit 4 or bit 8.
            this.headerBinding.setPageViewModel(pageViewModel);
        }
        if ((j & 9) != 0) {
            CyraVio.applyItem(this.overlay, overlayDataGet);
        }
        if ((j & 10) != 0) {
            this.swipeRefresh.setRefreshing(loadingStateGet);
        }
        // Flushes the header's pending bindings after its item has been set above.
        executeBindingsOn(this.headerBinding);
    }

    public final boolean onOverlayDataChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onRefreshingChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-invalidation bit that every mask includes.
            this.dirtyFlags = 8;
        }
        this.headerBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations: 0 is overlay data, 1 is loading state and 2 is the
        // page view model.
        switch (localFieldId) {
            case 0:
                return onOverlayDataChange(fieldId);
            case 1:
                return onRefreshingChange(fieldId);
            case 2:
                return onHeaderDataChange(fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header observes with the same lifecycle owner.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 413:
                setOverlayData((MutableLiveData) variable);
                break;
            case 743:
                setLoadingState((MutableLiveData) variable);
                break;
            case 266:
                setPageViewModel((UserHeaderItem) variable);
                break;
            default:
                return false;
        }
        // Each of the three known ids returns true after its setter has run.
        return true;
    }
}
