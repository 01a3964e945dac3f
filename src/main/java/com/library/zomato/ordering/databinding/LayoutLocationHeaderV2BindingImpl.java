/*
 * Binds a LoadingView to the second location header. The title and subtitle texts follow
 * getTitleText and getSubtitleText, the subtitle is hidden when it has no text, the serviceability
 * icon follows getShowLocationTick, and clicks on the root or the right-action button call
 * onHeaderClicked. mDirtyFlags holds one bit per source: 0x1 subtitle, 0x2 title, 0x4 tick, 0x8
 * view model replaced and 0x10 full refresh. executeBindings takes a snapshot of those bits and
 * clears them under the lock, then touches only the views whose mask matches. Each LiveData is
 * observed under its own registration id, 0 to 2, and onFieldChange maps that id back to its bit.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.view.ids.ViewIds;
import app.address.listeners.ItemClickListener;
import address.viewmodel.LoadingView;

public class LayoutLocationHeaderV2BindingImpl extends LayoutLocationHeaderV2Binding implements ItemClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that carry only an id fill slots 5–9. Slots 0–4 hold the root and the four views
        // with bindings.
        sViewsWithIds.put(ViewIds.start_guideline, 5);
        sViewsWithIds.put(ViewIds.end_guideline, 6);
        sViewsWithIds.put(ViewIds.top_guideline, 7);
        sViewsWithIds.put(ViewIds.text_view_header, 8);
        sViewsWithIds.put(ViewIds.separator, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback3;
    // dirty flags
    public long mDirtyFlags = -1L;

    public LayoutLocationHeaderV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indexes 0 to 9, which the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutLocationHeaderV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields: registration id 0 is the subtitle, 1
        // the title and 2 the tick.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.zomato.ui.android.separatorNew.NitroZSeparator) bindings[9]
            , (com.zomato.ui.lib.atom.ZIconFontTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.zomato.ui.lib.atom.ZButton) bindings[4]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[8]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[3]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceabilityIcon.setTag(null);
        this.textButtonRightAction.setTag(null);
        this.textViewSubtitle.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ItemClickListener(this, 2);
        // The root gets mCallback3 (id 1) and the right-action button gets mCallback4 (id 2).
        // These are the only ids _internalCallbackOnClick acts on, and both lead to the same call.
        mCallback3 = new ItemClickListener(this, 1);
        // invalidateAll replaces the initial -1 with 0x10. That bit is inside every mask below, so
        // the first pass reads all three LiveData values and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only variable id 835 is accepted. Any other id returns false and changes nothing.
        if (835 == variableId) {
            setViewmodel((LoadingView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(LoadingView Viewmodel) {
        // The view model is stored before bit 0x8 is set, so the rebind that follows reads it and
        // registers all three LiveData observers again.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the registration ids used in executeBindings. Each handler raises
        // its source's bit only when fieldId is 0, and returns true so the base class schedules a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLocationSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelLocationTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelShowLocationTick((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLocationSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewmodelLocationSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLocationTitle(androidx.lifecycle.LiveData<java.lang.String> ViewmodelLocationTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowLocationTick(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowLocationTick, int fieldId) {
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
            // Copying and clearing in one locked step means a LiveData that fires during this pass
            // sets new bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelShowLocationTickViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelLocationTitleGetValue = null;
        boolean viewmodelLocationSubtitleIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelLocationSubtitle = null;
        int viewmodelLocationSubtitleIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelLocationTitle = null;
        java.lang.String viewmodelLocationSubtitleGetValue = null;
        LoadingView viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowLocationTick = null;
        java.lang.Boolean viewmodelShowLocationTickGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1|0x8|0x10. The subtitle is read again only when its LiveData fired, the
            // view model changed, or on a full refresh.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.locationSubtitle
                        viewmodelLocationSubtitle = viewmodel.getSubtitleText();
                    }
                    // This is called with null when there is no view model, so the old observer is
                    // removed and the subtitle becomes null and hidden.
                    updateLiveDataRegistration(0, viewmodelLocationSubtitle);


                    // Example: the subtitle LiveData emits an empty string and raises 0x1. 0x1 &
                    // 0x19 is nonzero, and TextUtils.isEmpty returns true.
                    // viewmodelLocationSubtitleIsEmpty, which is true only when there is text,
                    // becomes false, so the subtitle is set to the empty text and to GONE. 0x1 &
                    // 0x1a and 0x1 & 0x1c are zero, so the title and the icon keep their state.
                    if (viewmodelLocationSubtitle != null) {
                        // read viewmodel.locationSubtitle.getValue()
                        viewmodelLocationSubtitleGetValue = viewmodelLocationSubtitle.getValue();
                    }


                    // read !TextUtils.isEmpty(ViewModel.locationSubtitle.getValue())
                    viewmodelLocationSubtitleIsEmpty = !android.text.TextUtils.isEmpty(viewmodelLocationSubtitleGetValue);
                    // read TextUtils.isEmpty(ViewModel.locationSubtitle.getValue()) ? View.GONE : View.VISIBLE
                    viewmodelLocationSubtitleIsEmptyViewGONEViewVISIBLE = ((viewmodelLocationSubtitleIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelLocationSubtitleIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x1a is 0x2|0x8|0x10. No visibility is derived from the title, so a null or empty
            // title never hides its view.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.locationTitle
                        viewmodelLocationTitle = viewmodel.getTitleText();
                    }
                    updateLiveDataRegistration(1, viewmodelLocationTitle);


                    if (viewmodelLocationTitle != null) {
                        // read viewmodel.locationTitle.getValue()
                        viewmodelLocationTitleGetValue = viewmodelLocationTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showLocationTick
                        viewmodelShowLocationTick = viewmodel.getShowLocationTick();
                    }
                    updateLiveDataRegistration(2, viewmodelShowLocationTick);


                    // safeUnbox maps null to false, so the icon is VISIBLE only when the LiveData
                    // holds true. No view model, a null LiveData or a null value all give GONE.
                    if (viewmodelShowLocationTick != null) {
                        // read viewmodel.showLocationTick.getValue()
                        viewmodelShowLocationTickGetValue = viewmodelShowLocationTick.getValue();
                    }


                    // read ViewModel.showLocationTick.getValue() != null ? (ViewModel.showLocationTick.getValue()) ? View.VISIBLE : View.GONE : View.GONE
                    viewmodelShowLocationTickViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowLocationTickGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));

                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowLocationTickGetValue)) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // Listeners are set only on a full refresh. A new view model does not reattach them,
        // because the click handler reads mViewmodel when the click happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
            this.textButtonRightAction.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.serviceabilityIcon.setVisibility(viewmodelShowLocationTickViewVISIBLEViewGONE);
        }
        // Text and visibility come from the same snapshot, so a subtitle that changes from text to
        // null is cleared and hidden in one pass.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.textViewSubtitle, viewmodelLocationSubtitleGetValue);
            this.textViewSubtitle.setVisibility(viewmodelLocationSubtitleIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.textViewTitle, viewmodelLocationTitleGetValue);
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
        LoadingView viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // With no view model set, the click is ignored.
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onHeaderClicked();
        }
    }
}
