/*
 * Binds the save-address screen to a LocationAddressView and drives a save button and a progress
 * view from the view model's two LiveData values. setViewmodel and the LiveData change callbacks
 * only raise bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits, re-reads and re-registers whichever LiveData the bits touch, and pushes text,
 * colour, clickability and progress visibility to the views. A tap on the button reaches
 * _internalCallbackOnClick, which calls saveAddress on the current view model.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ids.ColorRes;
import app.view.ids.StringRes;
import app.view.ids.ViewIds;
import address.viewmodel.LocationAddressView;
import app.address.listeners.ItemClickListener;

import com.zomato.ui.android.progressView.ZProgressView;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZButton;

public class LayoutSaveAddressBindingImpl extends LayoutSaveAddressBinding implements ItemClickListener.ItemClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 4 to 7 of the bindings array. Slots 0 to 3 hold the root and the
        // tagged views that carry expressions, so the casts in the second constructor depend on
        // these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.header, 4);
        sViewsWithIds.put(ViewIds.recycler_view, 5);
        sViewsWithIds.put(ViewIds.button_layout, 6);
        sViewsWithIds.put(ViewIds.seperator, 7);
    }
    // views
    public final FrameLayout mboundView0;

    public LayoutSaveAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the 8 views of the inflated tree into an array indexed by these slots and by
        // the layout's tags, then passes it to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutSaveAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the count of observed local fields: slot 0 is buttonState and slot 1 is
        // showButtonLoader, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[6]
            , (ZButton) bindings[3]
            , (View) bindings[4]
            , (ZProgressView) bindings[2]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (NitroZSeparator) bindings[7]
            );
        // Clears the tags the layout used to locate the views bound by expressions.
        this.buttonSaveAddress.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ItemClickListener(this, 1);
        // Marks the full-rebind bit 0x8 so the first pass binds every view. This also replaces the
        // all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 835 is accepted. Any other id returns false, so the caller knows
        // nothing was set.
        if (835 == variableId) {
            setViewmodel((LocationAddressView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(LocationAddressView Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new view model makes executeBindings re-read
            // and re-register both LiveData values. The view model itself is not observed, only
            // its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // buttonState and 1 for showButtonLoader.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelButtonState((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelShowButtonLoader((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelButtonState(LiveData<Boolean> Viewmodel, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true asks the binding to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowButtonLoader(LiveData<Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A change flagged while the views are
        // being updated then waits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationAddressView viewmodel = mViewmodel;
        boolean buttonClickable = false;
        String buttonText = null;
        int buttonColor;
        int progressVisibility;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines buttonState (0x1), view model (0x4) and full rebind (0x8).
            long buttonStateFlags = dirtyFlags & 0xdL;
            if (buttonStateFlags != 0) {
                // read viewmodel != null ? viewmodel.buttonState : null
                LiveData<Boolean> viewmodelButtonState = (viewmodel != null) ? viewmodel.getButtonState() : null;
                updateLiveDataRegistration(0, viewmodelButtonState);
                // safeUnbox turns a null view model, a null LiveData or a null value into false.
                // False gives sushi_grey_200 and true gives sushi_red_400.
                boolean buttonEnabled = ViewDataBinding.safeUnbox(viewmodelButtonState != null ? viewmodelButtonState.getValue() : null);

                if (buttonStateFlags != 0) {
                    dirtyFlags |= buttonEnabled ? 0x80L : 0x40L;
                }

                // read buttonState ? sushi_red_400 : sushi_grey_200
                buttonColor = ViewDataBinding.getColorFromResource(this.buttonSaveAddress,
                        buttonEnabled ? ColorRes.sushi_red_400 : ColorRes.sushi_grey_200);
            } else {
                buttonColor = 0;
            }

            // 0xe combines showButtonLoader (0x2), view model (0x4) and full rebind (0x8).
            long loaderFlags = dirtyFlags & 0xeL;
            if (loaderFlags != 0) {
                // read viewmodel != null ? viewmodel.showButtonLoader : null
                LiveData<Boolean> viewmodelShowButtonLoader = (viewmodel != null) ? viewmodel.getShowButtonLoader() : null;
                updateLiveDataRegistration(1, viewmodelShowButtonLoader);
                boolean showButtonLoader = ViewDataBinding.safeUnbox(viewmodelShowButtonLoader != null ? viewmodelShowButtonLoader.getValue() : null);

                if (loaderFlags != 0) {
                    if (showButtonLoader) {
                        dirtyFlags |= 0x20L | 0x200L;
                    } else {
                        dirtyFlags |= 0x10L | 0x100L;
                    }
                }

                // the button text is cleared and the progress shown while the loader runs
                if (!showButtonLoader) {
                    buttonText = this.buttonSaveAddress.getResources().getString(StringRes.order_save_address);
                }
                progressVisibility = showButtonLoader ? 0 : View.GONE;
                // The button is clickable only while the loader is off. For example,
                // showButtonLoader true gives clickable false and progress visibility 0 (VISIBLE).
                buttonClickable = ViewDataBinding.safeUnbox(Boolean.valueOf(!showButtonLoader));
            } else {
                progressVisibility = 0;
            }
        } else {
            progressVisibility = 0;
            buttonColor = 0;
        }

        // Text, listener, clickability and progress are applied only when a loader-related bit is
        // set, which is also the only case where these locals were computed.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.buttonSaveAddress, buttonText);
            // Must stay before setClickable, because View.setOnClickListener makes the view
            // clickable and the reverse order would undo a false set while the loader runs.
            this.buttonSaveAddress.setOnClickListener(mCallback7);
            this.buttonSaveAddress.setClickable(buttonClickable);
            this.progress.setVisibility(progressVisibility);
        }
        // Colour is applied only on buttonState, view model or full passes, the same bits under
        // which buttonColor was computed from a resource.
        if ((dirtyFlags & 0xdL) != 0) {
            this.buttonSaveAddress.setButtonColor(buttonColor);
        }
    }
    // callback impls
    public final View.OnClickListener mCallback7;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Reads the view model at click time, so a click after setViewmodel(null) does nothing.
        // sourceId and view are not used.
        LocationAddressView viewmodel = this.mViewmodel;
        if (viewmodel != null) {
            viewmodel.saveAddress();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.buttonState
        flag 1 (0x2L): viewmodel.showButtonLoader
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
