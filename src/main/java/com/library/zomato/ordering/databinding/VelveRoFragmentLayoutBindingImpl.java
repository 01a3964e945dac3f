/*
 * Implements the binding by recording pending work in the bit mask mDirtyFlags: bit 1 for a change
 * in the view model's noInternetLiveData, bit 2 for its stateLiveData, bit 4 for a new view model
 * and bit 16 for a full invalidation. Setters and LiveData callbacks only set bits and request a
 * rebind. executeBindings later reads and clears the mask under the lock and pushes values to the
 * no-content view and the RecyclerView, touching only views whose inputs changed. The two LiveData
 * objects are watched through local field slots 0 and 1 and re-registered on each pass that reads
 * them.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.velvero.VelveRoViewModel;

import androidx.lifecycle.MutableLiveData;

import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter;

public class VelveRoFragmentLayoutBindingImpl extends VelveRoFragmentLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 16.
     */
    public long mDirtyFlags = -1;
    public final FrameLayout mboundView0;

    public VelveRoFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fills an array of three views: index 0 is the root FrameLayout, 1 the RecyclerView and 2
        // the no-content view, as the next constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public VelveRoFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one for each watched LiveData.
        super(bindingComponent, root, 2, (NoContentView) bindings[2], (RecyclerView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noContentView.setTag(null);
        this.sectionsDataRV.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass binds everything, even with a null view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in every mask that executeBindings tests (23, 21, 20 and 22), so all view
            // groups are refreshed.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the no-content type LiveData and slot 1 the loading state, and other slots are
        // ignored. A true result makes the base class request a rebind.
        if (localFieldId == 0) {
            return onChangeViewModelGetNoContentViewType((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelLoadingState((MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelGetNoContentViewType(MutableLiveData<Integer> liveData, int fieldId) {
        // Field id 0 means the whole LiveData value changed, and only then is bit 1 set.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelLoadingState(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setViewModel(VelveRoViewModel Variable) {
        this.mViewModel = Variable;
        synchronized (this) {
            // Bit 4 is in all three masks, so a new view model, even null, refreshes visibility,
            // type, adapter and retry listener together.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public void setOnClickClose(View.OnClickListener Variable) {
        this.mOnClickClose = Variable;
    }

    // 832 is the id of the viewModel variable, 431 the id of onClickClose
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A false result tells the caller the id is not a variable of this layout; a value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (832 == variableId) {
            setViewModel((VelveRoViewModel) variable);
        } else if (431 != variableId) {
            variableSet = false;
        } else {
            setOnClickClose((View.OnClickListener) variable);
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask under the lock means a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VelveRoViewModel viewModel = this.mViewModel;
        int viewModelNoContentViewTypeValue;
        UniversalAdapter viewModelAdapter;
        View.OnClickListener viewModelRetryClickListener;
        int noContentViewVisibility;
        // 23 is 16|4|2|1. With none of these bits set, the defaults below are used and every later
        // check also fails, so no view is touched.
        if ((23 & dirtyFlags) != 0) {
            if ((dirtyFlags & 21) != 0) {
                LiveData viewModelNoContentViewTypeLiveData;
                if (viewModel != null) {
                    viewModelNoContentViewTypeLiveData = viewModel.noInternetLiveData;
                } else {
                    viewModelNoContentViewTypeLiveData = null;
                }
                // Registers the LiveData in slot 0 so its changes reach onFieldChange; registering
                // null when there is no view model drops the earlier observation.
                updateLiveDataRegistration(0, viewModelNoContentViewTypeLiveData);
                // safeUnbox turns a null LiveData or a null value into 0, so a missing view model
                // yields type 0.
                viewModelNoContentViewTypeValue = ViewDataBinding.safeUnbox(viewModelNoContentViewTypeLiveData != null ? (Integer) viewModelNoContentViewTypeLiveData.getValue() : null);
            } else {
                viewModelNoContentViewTypeValue = 0;
            }
            // 20 is 16|4: the adapter and retry listener are plain fields, so they are reread only
            // on a new view model or a full invalidation, never on a LiveData change.
            if ((dirtyFlags & 20) != 0 && viewModel != null) {
                viewModelAdapter = viewModel.adapter;
                viewModelRetryClickListener = viewModel.retryClickListener;
            } else {
                viewModelAdapter = null;
                viewModelRetryClickListener = null;
            }
            if ((dirtyFlags & 22) != 0) {
                LiveData viewModelLoadingStateLiveData;
                if (viewModel != null) {
                    viewModelLoadingStateLiveData = viewModel.stateLiveData;
                } else {
                    viewModelLoadingStateLiveData = null;
                }
                updateLiveDataRegistration(1, viewModelLoadingStateLiveData);
                // The no-content view is shown only while the loading state is 3
                boolean showNoContentView = ViewDataBinding.safeUnbox(viewModelLoadingStateLiveData != null ? (Integer) viewModelLoadingStateLiveData.getValue() : null) == 3;
                if ((dirtyFlags & 22) != 0) {
                    dirtyFlags |= showNoContentView ? 64 : 32;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so a state of 3 shows the view, while a
                // null state unboxes to 0 and hides it.
                noContentViewVisibility = showNoContentView ? 0 : 8;
            } else {
                noContentViewVisibility = 0;
            }
        } else {
            viewModelNoContentViewTypeValue = 0;
            viewModelAdapter = null;
            noContentViewVisibility = 0;
            viewModelRetryClickListener = null;
        }
        // Example: a stateLiveData change sets only bit 2, so 2&22 applies visibility while 2&21
        // and 2&20 are zero and the type, adapter and listener stay as they were.
        if ((dirtyFlags & 22) != 0) {
            this.noContentView.setVisibility(noContentViewVisibility);
        }
        if ((dirtyFlags & 21) != 0) {
            this.noContentView.setNoContentViewType(viewModelNoContentViewTypeValue);
        }
        if ((dirtyFlags & 20) != 0) {
            this.noContentView.setOnRefreshListener(viewModelRetryClickListener);
            this.sectionsDataRV.setAdapter(viewModelAdapter);
        }
    }
}
