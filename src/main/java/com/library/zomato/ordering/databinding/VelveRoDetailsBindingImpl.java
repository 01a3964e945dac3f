/*
 * Implements VelveRoDetailsBinding by driving the details screen from three LiveData sources of
 * the VelveRoViewModel plus a close listener. setViewModel and setOnClickClose set bits 0x8 and
 * 0x10, invalidateAll sets 0x20, and changes to the no-content type, loading state and details
 * LiveData set 0x1, 0x2 and 0x4 through onFieldChange. executeBindings clears the flags, registers
 * each LiveData in its slot so later changes call back here, and updates only the views whose mask
 * (0x29, 0x2a, 0x2c, 0x28 or 0x30) includes a set bit. This means a change in loading state
 * touches only the progress and no-content visibilities.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.MutableLiveData;

import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter;

import app.ordering.module.core.R;
import app.velvero.VelveRoDetails;
import app.velvero.VelveRoViewModel;

public class VelveRoDetailsBindingImpl extends VelveRoDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progressview, 5);
        // These views have ids but no binding expressions, so they are listed here so that
        // mapBindings puts them at slots 5 and 6.
        sViewsWithIds.put(R.id.barrier1, 6);
    }
    /**
     * Bits: 0x1 no-content type LiveData, 0x2 loading-state LiveData, 0x4 details LiveData, 0x8
     * view model, 0x10 close listener, 0x20 full invalidation.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public VelveRoDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots are mapped: 0 root, 1 pageTitle, 2 iconFont2, 3 sectionsDataRV, 4
        // noContentView, 5 progressview and 6 barrier1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public VelveRoDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one observable slot to each LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 3
            , (Barrier) bindings[6]
            , (IconFont) bindings[2]
            , (NoContentView) bindings[4]
            , (NitroTextView) bindings[1]
            , (View) bindings[5]
            , (RecyclerView) bindings[3]
            );
        this.iconFont2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noContentView.setTag(null);
        this.pageTitle.setTag(null);
        this.sectionsDataRV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every view mask, so setting it alone rebinds the whole
                // screen.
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
        // Id 832 sets the view model and id 431 sets the close listener; any other id returns
        // false.
        if (832 == variableId) {
            setViewModel((VelveRoViewModel) variable);
        }
        else if (431 == variableId) {
            setOnClickClose((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(VelveRoViewModel ViewModel) {
        // The model itself is not registered; its LiveData fields are registered in
        // executeBindings, which is why a new model must be followed by a bind before its changes
        // are observed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public void setOnClickClose(View.OnClickListener OnClickClose) {
        this.mOnClickClose = OnClickClose;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(431);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which LiveData changed: 0 is the no-content type, 1 the loading
        // state and 2 the details.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetNoContentViewType((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTamperDetails((MutableLiveData<VelveRoDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetNoContentViewType(MutableLiveData<Integer> ViewModelGetNoContentViewType, int fieldId) {
        // Only field id 0 (the LiveData's value changed) marks the slot dirty and returns true to
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(MutableLiveData<Integer> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTamperDetails(MutableLiveData<VelveRoDetails> ViewModelTamperDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Reading and clearing together under the lock keeps any bits set during the bind for
            // the next pass.
            mDirtyFlags = 0;
        }
        VelveRoViewModel viewModel = mViewModel;
        View.OnClickListener onClickClose = mOnClickClose;
        int noContentViewType = 0;
        UniversalAdapter adapter = null;
        View.OnClickListener retryClickListener = null;
        int progressVisibility = 0;
        int noContentVisibility = 0;
        VelveRoDetails tamperDetailsValue = null;
        boolean hasTamperDetails = false;

        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                LiveData<Integer> viewModelGetNoContentViewType = viewModel != null ? viewModel.noInternetLiveData : null;
                // Registering again on each relevant bind means a replaced model's LiveData is
                // watched in slot 0 in place of the old one.
                updateLiveDataRegistration(0, viewModelGetNoContentViewType);
                // safeUnbox turns a missing value into 0.
                noContentViewType = ViewDataBinding.safeUnbox(viewModelGetNoContentViewType != null ? viewModelGetNoContentViewType.getValue() : null);
            }
            if ((dirtyFlags & 0x28L) != 0 && viewModel != null) {
                // The adapter and retry listener are read only when the model is set or everything
                // is invalidated, so replacing them inside an existing model has no effect until
                // then.
                adapter = viewModel.adapter;
                retryClickListener = viewModel.retryClickListener;
            }
            // The no-content view defaults to GONE and is shown only for the error state.
            noContentVisibility = View.GONE;
            if ((dirtyFlags & 0x2aL) != 0) {
                LiveData<Integer> viewModelLoadingState = viewModel != null ? viewModel.stateLiveData : null;
                updateLiveDataRegistration(1, viewModelLoadingState);
                int loadingState = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);
                // loading state 1 shows the progress view, 3 shows the no-content view
                boolean isLoading = loadingState == 1;
                boolean isError = loadingState == 3;
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (isLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (isError) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                progressVisibility = isLoading ? View.VISIBLE : View.GONE;
                if (isError) {
                    noContentVisibility = View.VISIBLE;
                }
            } else {
                progressVisibility = 0;
                noContentVisibility = 0;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                // Slot 2 watches the details LiveData; a null model or a null value leaves
                // hasTamperDetails false.
                LiveData<VelveRoDetails> tamperDetails = viewModel != null ? viewModel.detailsLiveData : null;
                updateLiveDataRegistration(2, tamperDetails);
                tamperDetailsValue = tamperDetails != null ? tamperDetails.getValue() : null;
                hasTamperDetails = tamperDetailsValue != null;
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (hasTamperDetails) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        java.lang.String title = null;
        boolean hasTitle = false;
        // Bit 0x80 was set just above only when details exist, so the title is read only from a
        // non-null details object.
        if ((dirtyFlags & 0x80L) != 0) {
            title = tamperDetailsValue != null ? tamperDetailsValue.title : null;
            hasTitle = title != null;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // With no details the title is treated as absent, whatever value hasTitle held before.
            if (!hasTamperDetails) {
                hasTitle = false;
            }
            if (hasTitle) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        } else {
            hasTitle = false;
        }
        java.lang.String resolvedTitle = (dirtyFlags & 0x2000L) != 0 && tamperDetailsValue != null ? tamperDetailsValue.title : title;
        long pageTitleDirty = dirtyFlags & 0x2cL;
        // Example: details present but with a null title gives hasTitle false and sets pageTitle
        // to "", while title "Seal check" gives "Seal check"; when none of the 0x2c bits are set,
        // the text stays null and is not written.
        java.lang.String pageTitleText = pageTitleDirty != 0 ? (hasTitle ? resolvedTitle : "") : null;
        if ((dirtyFlags & 0x30L) != 0) {
            // The close listener is set again only when it changes or on a full invalidation.
            this.iconFont2.setOnClickListener(onClickClose);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Example: loading state 1 shows the progress view and hides the no-content view,
            // state 3 does the reverse, and any other state, such as 2, hides both.
            this.noContentView.setVisibility(noContentVisibility);
            this.progressview.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.noContentView.setNoContentViewType(noContentViewType);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The same model-level inputs feed both calls: the no-content view's retry action and
            // the section list's adapter.
            this.noContentView.setOnRefreshListener(retryClickListener);
            this.sectionsDataRV.setAdapter(adapter);
        }
        if (pageTitleDirty != 0) {
            TextViewBindingAdapter.setText(this.pageTitle, pageTitleText);
        }
    }
}
