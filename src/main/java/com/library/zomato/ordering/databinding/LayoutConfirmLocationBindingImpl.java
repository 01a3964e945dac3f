/*
 * Binds the confirm-location bottom sheet to LocationPickerView. Seven LiveData values drive
 * whether the content, the no-location popup, the empty-state view, the shimmer and the progress
 * view are shown, and the save button's text, colour and clickability; the included layout
 * receives the same view model. Changes OR bits into mDirtyFlags. executeBindings clears them
 * under the lock, re-reads and re-registers only the dirty LiveData, writes the affected views,
 * and then runs the child binding. The lifecycle owner and invalidation are passed on to the
 * child, and mCallback2 is set as the save button's click listener.
 */
package com.library.zomato.ordering.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.library.zomato.ordering.R;
import app.address.listeners.ItemClickListener;
import address.viewmodel.LocationPickerView;

public class LayoutConfirmLocationBindingImpl extends LayoutConfirmLocationBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Sized to the 11 binding slots used by mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Under the root (slot 0), the include inflated from layout_no_zomato_location is placed
        // in slot 7, which the constructor casts to LayoutNoZomatoLocationBinding.
        sIncludes.setIncludes(0
            , new String[] {"layout_no_zomato_location"}
            , new int[] {7}
            , new int[] {R.layout.layout_no_zomato_location});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no binding expressions, and take slots 6, 8, 9 and 10.
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.start_guideline, 8);
        sViewsWithIds.put(R.id.end_guideline, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    /**
     * This bound view has no public field in the base class. Its visibility is always the inverse
     * of the no-location popup's.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Built once in the constructor with this binding and source id 1, then attached to the save
     * button in executeBindings.
     */
    public final android.view.View.OnClickListener mCallback2;

    public LayoutConfirmLocationBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }
    public LayoutConfirmLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 local fields: the seven LiveData values plus the included binding, which is id 6 in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[0]
            , (com.zomato.ui.lib.atom.ZButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.view.View) bindings[6]
            , (com.zomato.ui.android.emptyStates.NoContentView) bindings[3]
            , (com.library.zomato.ordering.databinding.LayoutNoZomatoLocationBinding) bindings[7]
            , (com.zomato.ui.android.progressView.ZProgressView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.zomato.ui.android.shimmer.ShimmerView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        this.bottomsheetRoot.setTag(null);
        this.buttonSaveAddress.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noContentView.setTag(null);
        this.progress.setTag(null);
        this.shimmerView.setTag(null);
        setRootTag(root);
        // The listener is created after the views are assigned and before invalidateAll, so the
        // first bind can attach it.
        mCallback2 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit and is in every read mask. The child is
                // invalidated too, because the child is only run later through executeBindingsOn.
                mDirtyFlags = 0x200L;
        }
        noZomatoLocationView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, since this binding drives the child's execution.
        if (noZomatoLocationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (835 == variableId) {
            setViewmodel((LocationPickerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable LocationPickerView Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x100 is in every read mask and in 0x300, the mask that passes the model to the
            // child, so a new model refreshes everything.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child needs the lifecycle owner as well, so its own LiveData observers can be tied
        // to the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        noZomatoLocationView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowNoLocationPopup((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelNcvDataType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelButtonState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelShowNCV((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelShowShimmer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                // Slot 6 is the child binding, and its bit 0x40 is left out of mask 0x3bf. A child
                // change therefore re-reads none of this binding's LiveData and only reaches the
                // child through executeBindingsOn.
                return onChangeNoZomatoLocationView((com.library.zomato.ordering.databinding.LayoutNoZomatoLocationBinding) object, fieldId);
            case 7 :
                return onChangeViewmodelShowButtonLoader((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks only its own bit from the flag mapping, and only for fieldId 0; any other
     * fieldId returns false.
     */
    private boolean onChangeViewmodelShowNoLocationPopup(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowNoLocationPopup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNcvDataType(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelNcvDataType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelButtonState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowNCV(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowNCV, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowShimmer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowShimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoZomatoLocationView(com.library.zomato.ordering.databinding.LayoutNoZomatoLocationBinding NoZomatoLocationView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowButtonLoader(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowButtonLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps changes that arrive mid-bind for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowNoLocationPopup = null;
        boolean viewmodelShowNoLocationPopupGetValue = false;
        int viewmodelShowNoLocationPopupViewGONEViewVISIBLE = 0;
        int viewmodelShowNoLocationPopupViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelNcvDataType = null;
        int viewmodelNcvDataTypeGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelButtonState = null;
        boolean viewmodelButtonStateGetValue = false;
        int viewmodelButtonStateSushiRed400SushiGrey200 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowNCV = null;
        boolean viewmodelShowNCVGetValue = false;
        int viewmodelShowNCVViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowShimmer = null;
        boolean viewmodelShowShimmerGetValue = false;
        int viewmodelShowShimmerViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowButtonLoader = null;
        boolean viewmodelShowButtonLoaderGetValue = false;
        int viewmodelShowButtonLoaderViewVISIBLEViewGONE = 0;
        boolean viewmodelShowButtonLoaderNot = false;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelButtonText = null;
        java.lang.String viewmodelButtonTextGetValue = null;
        LocationPickerView viewmodel = mViewmodel;

        // 0x3bf covers every input bit except the child's 0x40.
        if ((dirtyFlags & 0x3bfL) != 0) {


            // A popup value of true hides mboundView1 and shows the included popup; false, or a
            // null value unboxed to false, does the reverse.
            if ((dirtyFlags & 0x301L) != 0) {

                if(viewmodel != null) {
                    // read viewmodel.getShowNoLocationPopup()
                    viewmodelShowNoLocationPopup = viewmodel.getShowNoLocationPopup();
                }
                updateLiveDataRegistration(0, viewmodelShowNoLocationPopup);


                    // read viewmodel.showNoLocationPopup.getValue()
                    viewmodelShowNoLocationPopupGetValue = ViewDataBinding.safeUnbox(viewmodelShowNoLocationPopup != null ? viewmodelShowNoLocationPopup.getValue() : null);
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewmodelShowNoLocationPopupGetValue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewmodel.showNoLocationPopup.getValue() ? View.GONE : View.VISIBLE
                    viewmodelShowNoLocationPopupViewGONEViewVISIBLE = (viewmodelShowNoLocationPopupGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read viewmodel.showNoLocationPopup.getValue() ? View.VISIBLE : View.GONE
                    viewmodelShowNoLocationPopupViewVISIBLEViewGONE = (viewmodelShowNoLocationPopupGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if(viewmodel != null) {
                    // read viewmodel.getNcvDataType()
                    viewmodelNcvDataType = viewmodel.getNcvDataType();
                }
                updateLiveDataRegistration(2, viewmodelNcvDataType);


                    // read viewmodel.ncvDataType.getValue()
                    viewmodelNcvDataTypeGetValue = ViewDataBinding.safeUnbox(viewmodelNcvDataType != null ? viewmodelNcvDataType.getValue() : null);
            }
            // true selects sushi_red_400 and false or null selects sushi_grey_200, resolved
            // through the button's context before setButtonColor.
            if ((dirtyFlags & 0x308L) != 0) {

                if(viewmodel != null) {
                    // read viewmodel.getButtonState()
                    viewmodelButtonState = viewmodel.getButtonState();
                }
                updateLiveDataRegistration(3, viewmodelButtonState);


                    // read viewmodel.buttonState.getValue()
                    viewmodelButtonStateGetValue = ViewDataBinding.safeUnbox(viewmodelButtonState != null ? viewmodelButtonState.getValue() : null);
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewmodelButtonStateGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewmodel.buttonState.getValue() ? @color/sushi_red_400 : @color/sushi_grey_200
                    viewmodelButtonStateSushiRed400SushiGrey200 = ViewDataBinding.getColorFromResource(this.buttonSaveAddress, viewmodelButtonStateGetValue ? R.color.sushi_red_400 : R.color.sushi_grey_200);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if(viewmodel != null) {
                    // read viewmodel.getShowNCV()
                    viewmodelShowNCV = viewmodel.getShowNCV();
                }
                updateLiveDataRegistration(4, viewmodelShowNCV);


                    // read viewmodel.showNCV.getValue()
                    viewmodelShowNCVGetValue = ViewDataBinding.safeUnbox(viewmodelShowNCV != null ? viewmodelShowNCV.getValue() : null);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewmodelShowNCVGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewmodel.showNCV.getValue() ? View.VISIBLE : View.GONE
                    viewmodelShowNCVViewVISIBLEViewGONE = (viewmodelShowNCVGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if(viewmodel != null) {
                    // read viewmodel.getShowShimmer()
                    viewmodelShowShimmer = viewmodel.getShowShimmer();
                }
                updateLiveDataRegistration(5, viewmodelShowShimmer);


                    // read viewmodel.showShimmer.getValue()
                    viewmodelShowShimmerGetValue = ViewDataBinding.safeUnbox(viewmodelShowShimmer != null ? viewmodelShowShimmer.getValue() : null);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewmodelShowShimmerGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewmodel.showShimmer.getValue() ? View.VISIBLE : View.GONE
                    viewmodelShowShimmerViewVISIBLEViewGONE = (viewmodelShowShimmerGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x382 includes the buttonText bit 0x2 because the button text depends on the loader,
            // so the loader is read even when only the text changed.
            if ((dirtyFlags & 0x382L) != 0) {

                if(viewmodel != null) {
                    // read viewmodel.getShowButtonLoader()
                    viewmodelShowButtonLoader = viewmodel.getShowButtonLoader();
                }
                updateLiveDataRegistration(7, viewmodelShowButtonLoader);


                    // read viewmodel.showButtonLoader.getValue()
                    viewmodelShowButtonLoaderGetValue = ViewDataBinding.safeUnbox(viewmodelShowButtonLoader != null ? viewmodelShowButtonLoader.getValue() : null);
                // 0x380 leaves out the text bit, so progress, clickability and the listener are
                // recomputed only when the loader, the model or the full bit is dirty.
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewmodelShowButtonLoaderGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Bit 0x40000 is set only when the loader is off. That bit gates reading
                // buttonText below.
                if((dirtyFlags & 0x382L) != 0) {
                    if(viewmodelShowButtonLoaderGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Loader true gives a VISIBLE progress view and a non-clickable button; false
                // gives the reverse.
                if((dirtyFlags & 0x380L) != 0) {

                    // read viewmodel.showButtonLoader.getValue() ? View.VISIBLE : View.GONE
                    viewmodelShowButtonLoaderViewVISIBLEViewGONE = (viewmodelShowButtonLoaderGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read !viewmodel.showButtonLoader.getValue()
                    viewmodelShowButtonLoaderNot = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewmodelShowButtonLoaderGetValue));
                }
            }
        }
        // The button text is read and its LiveData registered only when the loader is off.
        if ((dirtyFlags & 0x40000L) != 0) {

            if(viewmodel != null) {
                // read viewmodel.getButtonText()
                viewmodelButtonText = viewmodel.getButtonText();
            }
            updateLiveDataRegistration(1, viewmodelButtonText);


                // read viewmodel.buttonText.getValue()
                viewmodelButtonTextGetValue = viewmodelButtonText != null ? viewmodelButtonText.getValue() : null;
        }
        // read viewmodel.showButtonLoader.getValue() ? null : viewmodel.buttonText.getValue()
        if ((dirtyFlags & 0x382L) == 0 || viewmodelShowButtonLoaderGetValue) {
            // The text is forced to null while the loader is on. For example, with buttonText
            // "Save", the button shows null text during loading and "Save" once the loader turns
            // off.
            viewmodelButtonTextGetValue = null;
        }
        if ((dirtyFlags & 0x382L) != 0) {

            // Guarded by the same mask under which the text value was decided, so an untouched
            // text is not overwritten.
            TextViewBindingAdapter.setText(this.buttonSaveAddress, viewmodelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.buttonSaveAddress.setButtonColor(viewmodelButtonStateSushiRed400SushiGrey200);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The listener is re-attached whenever loader bits are dirty. Clickable false while
            // loading keeps taps from reaching it.
            this.buttonSaveAddress.setOnClickListener(mCallback2);
            this.buttonSaveAddress.setClickable(viewmodelShowButtonLoaderNot);
            this.progress.setVisibility(viewmodelShowButtonLoaderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The content and the popup are always opposite: one is VISIBLE and the other GONE.
            this.mboundView1.setVisibility(viewmodelShowNoLocationPopupViewGONEViewVISIBLE);
            this.noZomatoLocationView.getRoot().setVisibility(viewmodelShowNoLocationPopupViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.noContentView.setVisibility(viewmodelShowNCVViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.noContentView.setNoContentViewType(viewmodelNcvDataTypeGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Passes the model, which may be null, to the child whenever the model or full bit is
            // set.
            this.noZomatoLocationView.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.shimmerView.setVisibility(viewmodelShowShimmerViewVISIBLEViewGONE);
        }
        // Runs the child's pending bindings after this binding's writes, on every pass.
        executeBindingsOn(noZomatoLocationView);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        LocationPickerView viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onBackPressed();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showNoLocationPopup
        flag 1 (0x2L): viewmodel.buttonText
        flag 2 (0x4L): viewmodel.ncvDataType
        flag 3 (0x8L): viewmodel.buttonState
        flag 4 (0x10L): viewmodel.showNCV
        flag 5 (0x20L): viewmodel.showShimmer
        flag 6 (0x40L): noZomatoLocationView
        flag 7 (0x80L): viewmodel.showButtonLoader
        flag 8 (0x100L): viewmodel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewmodel.buttonState.getValue() is false
        flag 11 (0x800L): viewmodel.buttonState.getValue() is true
        flag 12 (0x1000L): viewmodel.showNoLocationPopup.getValue() is false
        flag 13 (0x2000L): viewmodel.showNoLocationPopup.getValue() is true
        flag 14 (0x4000L): viewmodel.showButtonLoader.getValue() is false
        flag 15 (0x8000L): viewmodel.showButtonLoader.getValue() is true
        flag 16 (0x10000L): viewmodel.showNCV.getValue() is false
        flag 17 (0x20000L): viewmodel.showNCV.getValue() is true
        flag 18 (0x40000L): viewmodel.showButtonLoader.getValue() is false, button text is read
        flag 19 (0x80000L): viewmodel.showButtonLoader.getValue() is true
        flag 20 (0x100000L): viewmodel.showNoLocationPopup.getValue() is false
        flag 21 (0x200000L): viewmodel.showNoLocationPopup.getValue() is true
        flag 22 (0x400000L): viewmodel.showShimmer.getValue() is false
        flag 23 (0x800000L): viewmodel.showShimmer.getValue() is true
    flag mapping end*/
}
