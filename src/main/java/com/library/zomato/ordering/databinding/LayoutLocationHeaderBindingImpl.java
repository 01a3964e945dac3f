/*
 * Binds an AddAddressViewModel to a location header: the delivery-area text follows the view
 * model's location LiveData, the serviceability icon is shown or hidden from its showTick
 * LiveData, and clicks on the root view or the right-action button both call
 * onLocationHeaderClicked. Each change sets a bit in mDirtyFlags: 0x1 for location, 0x2 for
 * showTick, 0x4 when the view model is replaced and 0x8 for a full refresh. requestRebind later
 * leads to executeBindings, which reads and clears those bits under the object lock and updates
 * only the views whose mask matches. The view model must come in through setViewmodel or
 * setVariable so its bit is raised and the LiveData observers are registered again.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.view.ids.ViewIds;
import app.address.listeners.ItemClickListener;
import address.viewmodel.AddAddressViewModel;

public class LayoutLocationHeaderBindingImpl extends LayoutLocationHeaderBinding implements ItemClickListener.ItemClickCallback {

    /**
     * There are no included layouts. sViewsWithIds puts views that carry only an id into slots 4–7
     * of the array that mapBindings fills, after slots 0–3, which hold the root and the three
     * views with bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.start_guideline, 4);
        sViewsWithIds.put(ViewIds.end_guideline, 5);
        sViewsWithIds.put(ViewIds.text_view_delivery_title, 6);
        sViewsWithIds.put(ViewIds.separator, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback6;
    // dirty flags
    public long mDirtyFlags = -1L;

    public LayoutLocationHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 is the slot count, covering indexes 0 to 7, which the other constructor reads from
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutLocationHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields. It matches registration ids 0
        // (location) and 1 (showTick), which executeBindings and onFieldChange use.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.zomato.ui.android.separatorNew.NitroZSeparator) bindings[7]
            , (com.zomato.ui.lib.atom.ZIconFontTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.zomato.ui.lib.atom.ZButton) bindings[3]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[2]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceabilityIcon.setTag(null);
        this.textButtonRightAction.setTag(null);
        this.textViewDeliveryArea.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ItemClickListener(this, 1);
        // The ids 1 and 2 passed here are the only source ids that _internalCallbackOnClick acts
        // on, and both end in the same view model call.
        mCallback6 = new ItemClickListener(this, 2);
        // invalidateAll replaces the initial -1 with 0x8. That bit lies in every mask in
        // executeBindings, so the first pass reads every value and installs the click listeners.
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
            setViewmodel((AddAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(AddAddressViewModel Viewmodel) {
        // The field is stored before bit 0x4 is set, so the rebind requested here reads the new
        // view model. notifyPropertyChanged then tells observers of this binding that the property
        // changed.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for location and 1 for
        // showTick. Only fieldId 0, which a LiveData change arrives with, raises a bit. Returning
        // true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLocation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelShowTick((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLocation(androidx.lifecycle.LiveData<java.lang.String> ViewmodelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowTick(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowTick, int fieldId) {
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
        synchronized(this) {
            // The copy and the clear happen in one locked step. A LiveData that fires during this
            // pass therefore sets fresh bits for a later pass instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewmodelLocation = null;
        int viewmodelShowTickViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelLocationGetValue = null;
        AddAddressViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowTick = null;
        java.lang.Boolean viewmodelShowTickGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so the location is read again only when its LiveData fired, the
            // view model changed, or on a full refresh. A showTick change alone (0x2) skips this
            // block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.location
                        viewmodelLocation = viewmodel.getLocation();
                    }
                    // This runs even with no view model, so the observer on the previous LiveData
                    // is dropped and the text becomes null.
                    updateLiveDataRegistration(0, viewmodelLocation);


                    if (viewmodelLocation != null) {
                        // read viewmodel.location.getValue()
                        viewmodelLocationGetValue = viewmodelLocation.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showTick
                        viewmodelShowTick = viewmodel.getShowTick();
                    }
                    updateLiveDataRegistration(1, viewmodelShowTick);


                    // safeUnbox below turns null into false. No view model, a null LiveData or a
                    // null value all give View.GONE, and only true gives View.VISIBLE.
                    if (viewmodelShowTick != null) {
                        // read viewmodel.showTick.getValue()
                        viewmodelShowTickGetValue = viewmodelShowTick.getValue();
                    }


                    // read ViewModel.showTick.getValue() != null ? (ViewModel.showTick.getValue()) ? View.VISIBLE : View.GONE : View.GONE
                    viewmodelShowTickViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowTickGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));

                if((dirtyFlags & 0xeL) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowTickGetValue)) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        // Listeners are attached only on a full refresh, so replacing the view model does not
        // reattach them. The click handler reads mViewmodel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
            this.textButtonRightAction.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.serviceabilityIcon.setVisibility(viewmodelShowTickViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.textViewDeliveryArea, viewmodelLocationGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the root (1) and the right action button (2) are handled
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        AddAddressViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // A click with no view model set does nothing.
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onLocationHeaderClicked();
        }
    }
}
