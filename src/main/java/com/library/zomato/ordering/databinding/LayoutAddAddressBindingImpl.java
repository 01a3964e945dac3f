/*
 * Binds an add-address layout to an AddAddressViewModel. Each LiveData the view model exposes is
 * observed under a local field id, and a change sets that id's bit in mDirtyFlags. executeBindings
 * later reads the dirty bits, fetches only the affected values and pushes them to the save button,
 * progress view, shimmer, no-content view and an included no-location layout. Bits are set under a
 * lock and cleared at the start of executeBindings, so setViewmodel, invalidateAll or an observed
 * change only reaches the views after a rebind pass.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.progressView.ZProgressView;
import com.zomato.ui.android.shimmer.ShimmerView;
import com.zomato.ui.lib.atom.ZButton;

import app.view.ids.ColorRes;
import app.view.ids.LayoutIds;
import app.view.ids.ViewIds;
import address.viewmodel.AddAddressViewModel;
import app.address.listeners.ItemClickListener;

/**
 * Implementing the click callback lets mCallback22 send save-button taps back to
 * _internalCallbackOnClick.
 */
public class LayoutAddAddressBindingImpl extends LayoutAddAddressBinding implements ItemClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes: bits 0–8 follow the flag mapping at the end of the class, and
     * 0x200 is set by invalidateAll. After construction it is read and changed only inside
     * synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Built once in the constructor with id 1; executeBindings attaches it to the save button.
     */
    public final View.OnClickListener mCallback22;
    /**
     * Layout at binding slot 1; executeBindings sets its visibility in the same step as the
     * included no-location layout's, always to the opposite value.
     */
    public final ConstraintLayout mboundView1;

    static {
        // The root at slot 0 contains one included layout, inflated from layout_no_zomato_location
        // into slot 7; 11 is the total number of binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"layout_no_zomato_location"}, new int[]{7}, new int[]{LayoutIds.layout_no_zomato_location});
        // Views that have ids but no bound expressions, mapped to slots 6, 8, 9 and 10 so the
        // constructor can cast them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.header, 6);
        sViewsWithIds.put(ViewIds.start_guideline, 8);
        sViewsWithIds.put(ViewIds.end_guideline, 9);
        sViewsWithIds.put(ViewIds.recycler_view, 10);
    }

    public LayoutAddAddressBindingImpl(DataBindingComponent component, View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array using the two static
        // tables.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    public LayoutAddAddressBindingImpl(DataBindingComponent component, View root,
                                        Object[] bindings) {
        // The 8 is the local field count, one per id handled in onFieldChange (0–7). Each view is
        // cast from the slot the static tables gave it.
        super(component, root, 8
                , (FrameLayout) bindings[0]
                , (ZButton) bindings[5]
                , (Guideline) bindings[9]
                , (View) bindings[6]
                , (NoContentView) bindings[3]
                , (LayoutNoZomatoLocationBinding) bindings[7]
                , (ZProgressView) bindings[4]
                , (RecyclerView) bindings[10]
                , (ShimmerView) bindings[2]
                , (Guideline) bindings[8]
        );
        // Marks everything dirty at first; invalidateAll below then replaces this with the single
        // 0x200 bit.
        mDirtyFlags = -1L;
        bottomsheetRoot.setTag(null);
        buttonSaveAddress.setTag(null);
        mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        noContentView.setTag(null);
        progress.setTag(null);
        shimmerView.setTag(null);
        setRootTag(root);
        // Id 1 is the method id _internalCallbackOnClick receives.
        mCallback22 = new ItemClickListener(this, 1);
        // Forces a first full bind of every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is outside the flag mapping, but every group mask in executeBindings includes
            // it, so this one bit makes the next pass re-evaluate all expressions.
            mDirtyFlags = 512;
        }
        // The included layout is invalidated too; its bindings run at the end of executeBindings.
        noZomatoLocationView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit is set here or the included binding still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noZomatoLocationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 835 is accepted and routed to setViewmodel. Any other id returns false
        // and is ignored, and a value of another type for 835 throws ClassCastException.
        if (835 == variableId) {
            setViewmodel((AddAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(AddAddressViewModel Viewmodel) {
        // Bit 0x100 is part of every group mask, so the next pass rereads every LiveData from the
        // new view model. With a null view model each value falls back to false, 0 or null.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 256;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets LiveData inside the included layout be observed with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        noZomatoLocationView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an object registered through updateLiveDataRegistration reports a change.
        // localFieldId is the id it was registered under, and each helper sets bit 1 << id; for
        // example id 3, the button state, sets 0x8. A true return asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelShowNoLocationPopup((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewmodelButtonText((LiveData<String>) object, fieldId);
            case 2:
                return onChangeViewmodelNcvDataType((LiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewmodelButtonState((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewmodelShowNCV((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewmodelShowShimmer((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeNoZomatoLocationView((LayoutNoZomatoLocationBinding) object, fieldId);
            case 7:
                return onChangeViewmodelShowButtonLoader((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelShowNoLocationPopup(LiveData<Boolean> ViewmodelShowNoLocationPopup, int fieldId) {
        // Only a fieldId of 0 marks the bit; any other id leaves the flags unchanged and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelButtonText(LiveData<String> ViewmodelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelNcvDataType(LiveData<Integer> ViewmodelNcvDataType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelButtonState(LiveData<Boolean> ViewmodelButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelShowNCV(LiveData<Boolean> ViewmodelShowNCV, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelShowShimmer(LiveData<Boolean> ViewmodelShowShimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoZomatoLocationView(LayoutNoZomatoLocationBinding NoZomatoLocationView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelShowButtonLoader(LiveData<Boolean> ViewmodelShowButtonLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving while views
            // are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every group in this pass works on the same view model, even if setViewmodel
        // runs concurrently.
        AddAddressViewModel viewmodel = mViewmodel;
        int viewmodelShowNoLocationPopupViewGONEViewVISIBLE = 0;
        int viewmodelShowNoLocationPopupViewVISIBLEViewGONE = 0;
        int viewmodelNcvDataType = 0;
        LiveData<Boolean> viewmodelButtonState = null;
        Boolean viewmodelButtonStateGetValue = null;
        boolean safeUnboxViewmodelButtonState = false;
        int viewmodelButtonStateColor = 0;
        int viewmodelShowNCVViewVISIBLEViewGONE = 0;
        int viewmodelShowShimmerViewVISIBLEViewGONE = 0;
        boolean safeUnboxViewmodelShowButtonLoader = false;
        boolean notViewmodelShowButtonLoader = false;
        int viewmodelShowButtonLoaderViewVISIBLEViewGONE = 0;
        // 0x3bf covers LiveData bits 0–5 and 7 plus 0x100 and 0x200. Each nested mask joins one
        // LiveData bit with 0x100 (view model replaced) and 0x200 (invalidateAll).
        if ((dirtyFlags & 0x3bfL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<Boolean> viewmodelShowNoLocationPopup = null;
                if (viewmodel != null) {
                    viewmodelShowNoLocationPopup = viewmodel.getShowNoLocationPopup();
                }
                // Re-registers id 0 on whichever LiveData the current view model returns,
                // replacing the previous observation. safeUnbox then turns a missing LiveData or a
                // null value into false.
                updateLiveDataRegistration(0, viewmodelShowNoLocationPopup);
                boolean safeUnboxViewmodelShowNoLocationPopup = safeUnbox(viewmodelShowNoLocationPopup != null ? viewmodelShowNoLocationPopup.getValue() : null);
                if ((dirtyFlags & 0x301L) != 0) {
                    if (safeUnboxViewmodelShowNoLocationPopup) {
                        // Bits from 0x400 up exist only in this local copy and record which branch
                        // a condition took; later blocks test them to decide what else must be
                        // evaluated.
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                    }
                }
                // Example: popup true gives the content layout GONE and the no-location layout
                // VISIBLE; false or null swaps the two.
                viewmodelShowNoLocationPopupViewGONEViewVISIBLE = safeUnboxViewmodelShowNoLocationPopup ? View.GONE : View.VISIBLE;
                viewmodelShowNoLocationPopupViewVISIBLEViewGONE = safeUnboxViewmodelShowNoLocationPopup ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<Integer> viewmodelNcvDataTypeData = null;
                if (viewmodel != null) {
                    viewmodelNcvDataTypeData = viewmodel.getNcvDataType();
                }
                updateLiveDataRegistration(2, viewmodelNcvDataTypeData);
                // A missing LiveData or null value gives type 0.
                viewmodelNcvDataType = safeUnbox(viewmodelNcvDataTypeData != null ? viewmodelNcvDataTypeData.getValue() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewmodel != null) {
                    viewmodelButtonState = viewmodel.getButtonState();
                }
                updateLiveDataRegistration(3, viewmodelButtonState);
                if (viewmodelButtonState != null) {
                    viewmodelButtonStateGetValue = viewmodelButtonState.getValue();
                }
                safeUnboxViewmodelButtonState = safeUnbox(viewmodelButtonStateGetValue);
                if ((dirtyFlags & 0x308L) != 0) {
                    if (safeUnboxViewmodelButtonState) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // A true state picks sushi_red_400; false or null picks sushi_grey_200, resolved
                // against the button's context.
                viewmodelButtonStateColor = getColorFromResource(buttonSaveAddress, safeUnboxViewmodelButtonState ? ColorRes.sushi_red_400 : ColorRes.sushi_grey_200);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<Boolean> viewmodelShowNCV = null;
                if (viewmodel != null) {
                    viewmodelShowNCV = viewmodel.getShowNCV();
                }
                updateLiveDataRegistration(4, viewmodelShowNCV);
                boolean safeUnboxViewmodelShowNCV = safeUnbox(viewmodelShowNCV != null ? viewmodelShowNCV.getValue() : null);
                if ((dirtyFlags & 0x310L) != 0) {
                    if (safeUnboxViewmodelShowNCV) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                viewmodelShowNCVViewVISIBLEViewGONE = safeUnboxViewmodelShowNCV ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<Boolean> viewmodelShowShimmer = null;
                if (viewmodel != null) {
                    viewmodelShowShimmer = viewmodel.getShowShimmer();
                }
                updateLiveDataRegistration(5, viewmodelShowShimmer);
                boolean safeUnboxViewmodelShowShimmer = safeUnbox(viewmodelShowShimmer != null ? viewmodelShowShimmer.getValue() : null);
                if ((dirtyFlags & 0x320L) != 0) {
                    if (safeUnboxViewmodelShowShimmer) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                viewmodelShowShimmerViewVISIBLEViewGONE = safeUnboxViewmodelShowShimmer ? View.VISIBLE : View.GONE;
            }
            // The mask also holds the text (0x2) and state (0x8) bits, because the button's text
            // and clickability both depend on the loader value. A change to either one therefore
            // rereads the loader.
            if ((dirtyFlags & 0x38aL) != 0) {
                LiveData<Boolean> viewmodelShowButtonLoader = null;
                if (viewmodel != null) {
                    viewmodelShowButtonLoader = viewmodel.getShowButtonLoader();
                }
                updateLiveDataRegistration(7, viewmodelShowButtonLoader);
                safeUnboxViewmodelShowButtonLoader = safeUnbox(viewmodelShowButtonLoader != null ? viewmodelShowButtonLoader.getValue() : null);
                if ((dirtyFlags & 0x380L) != 0) {
                    if (safeUnboxViewmodelShowButtonLoader) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x382L) != 0) {
                    if (safeUnboxViewmodelShowButtonLoader) {
                        // Loader off sets 0x100000, the only case in which the button text is
                        // fetched below.
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x388L) != 0) {
                    notViewmodelShowButtonLoader = !safeUnboxViewmodelShowButtonLoader;
                    // 0x80000 means clickability needs the button state. If only the loader bit
                    // started this pass, the 0x308 group did not run, so the state is read again
                    // below.
                    if (notViewmodelShowButtonLoader) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    viewmodelShowButtonLoaderViewVISIBLEViewGONE = safeUnboxViewmodelShowButtonLoader ? View.VISIBLE : View.GONE;
                }
            }
        }
        java.lang.String viewmodelButtonTextGetValue = null;
        // Example: with only 0x2 dirty and the loader false, the 0x382 check set 0x100000, so the
        // text is fetched and its observer registered here. With the loader true, the text stays
        // null.
        if ((dirtyFlags & 0x100000L) != 0) {
            LiveData<String> viewmodelButtonText = null;
            if (viewmodel != null) {
                viewmodelButtonText = viewmodel.getButtonText();
            }
            updateLiveDataRegistration(1, viewmodelButtonText);
            if (viewmodelButtonText != null) {
                viewmodelButtonTextGetValue = viewmodelButtonText.getValue();
            }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewmodel != null) {
                viewmodelButtonState = viewmodel.getButtonState();
            }
            updateLiveDataRegistration(3, viewmodelButtonState);
            // Falls back to the value read in the 0x308 group when the LiveData is null.
            safeUnboxViewmodelButtonState = safeUnbox(viewmodelButtonState != null ? viewmodelButtonState.getValue() : viewmodelButtonStateGetValue);
            if ((dirtyFlags & 0x308L) != 0) {
                if (safeUnboxViewmodelButtonState) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        boolean viewmodelShowButtonLoaderFalseViewmodelButtonState = false;
        if ((dirtyFlags & 0x388L) != 0) {
            // Clickable only when the loader is off and the state is true. Loader true gives
            // false; loader false with state true gives true; a null state gives false.
            viewmodelShowButtonLoaderFalseViewmodelButtonState = notViewmodelShowButtonLoader ? safeUnboxViewmodelButtonState : false;
        }
        java.lang.String viewmodelShowButtonLoaderNullViewmodelButtonText = null;
        if ((dirtyFlags & 0x382L) != 0) {
            // Loader on yields null, so setText clears the label while the progress view, driven
            // by the same loader value, is visible.
            viewmodelShowButtonLoaderNullViewmodelButtonText = safeUnboxViewmodelShowButtonLoader ? null : viewmodelButtonTextGetValue;
        }
        if ((dirtyFlags & 0x382L) != 0) {
            TextViewBindingAdapter.setText(buttonSaveAddress, viewmodelShowButtonLoaderNullViewmodelButtonText);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            buttonSaveAddress.setButtonColor(viewmodelButtonStateColor);
        }
        if ((dirtyFlags & 0x388L) != 0) {
            // setOnClickListener makes the view clickable, so setClickable has to follow it for a
            // false value to take effect.
            buttonSaveAddress.setOnClickListener(mCallback22);
            buttonSaveAddress.setClickable(viewmodelShowButtonLoaderFalseViewmodelButtonState);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            mboundView1.setVisibility(viewmodelShowNoLocationPopupViewGONEViewVISIBLE);
            noZomatoLocationView.getRoot().setVisibility(viewmodelShowNoLocationPopupViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            noContentView.setVisibility(viewmodelShowNCVViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            noContentView.setNoContentViewType(viewmodelNcvDataType);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Only a new view model or invalidateAll hands the view model down to the included
            // layout.
            noZomatoLocationView.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            progress.setVisibility(viewmodelShowButtonLoaderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            shimmerView.setVisibility(viewmodelShowShimmerViewVISIBLEViewGONE);
        }
        // Runs the included layout's own pending bindings after this layout's views are set.
        ViewDataBinding.executeBindingsOn(noZomatoLocationView);
    }

    @Override
    public final void _internalCallbackOnClick(int __methodId, View __view) {
        // Runs on a save-button tap through mCallback22. The method id and view are ignored, and a
        // tap with no view model set does nothing.
        AddAddressViewModel Viewmodel = mViewmodel;
        boolean ViewmodelJavaLangObjectnull = false;
        ViewmodelJavaLangObjectnull = (Viewmodel != null);
        if (ViewmodelJavaLangObjectnull) {
            Viewmodel.onSaveButtonClicked();
        }
    }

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
    flag mapping end*/
}
