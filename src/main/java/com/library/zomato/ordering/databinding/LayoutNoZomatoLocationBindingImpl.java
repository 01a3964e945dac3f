/*
 * Binds a SearchResultsView to a layout with a title, a subtitle and two buttons. The view model's
 * secondHint and firstHint LiveData are observed in slots 0 and 1. A change in either sets a dirty
 * bit, and executeBindings rewrites only the text that hint feeds: secondHint goes to sectionTitle
 * and firstHint to sectionSubtitle. Both buttons send clicks through ItemClickListener into
 * _internalCallbackOnClick. That method calls onSearchSubmitted for currentLocation and
 * onSearchCleared for manualLocation, and does nothing while no view model is set.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.view.ids.ViewIds;
import address.viewmodel.SearchResultsView;
import app.address.listeners.ItemClickListener;
import app.ui.kit.base.utils.binding.AddressBinders;

public class LayoutNoZomatoLocationBindingImpl extends LayoutNoZomatoLocationBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two guidelines are found by id and placed in slots 5 and 6. Slots 0 to 4 are filled
        // from tags, giving seven slots in all.
        sViewsWithIds.put(ViewIds.start_guideline, 5);
        sViewsWithIds.put(ViewIds.end_guideline, 6);
    }

    public LayoutNoZomatoLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutNoZomatoLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, used for the two hint LiveData objects.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zomato.ui.lib.atom.ZButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.zomato.ui.lib.atom.ZButton) bindings[4]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[2]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.bottomsheetRoot.setTag(null);
        this.currentLocation.setTag(null);
        this.manualLocation.setTag(null);
        this.sectionSubtitle.setTag(null);
        this.sectionTitle.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 tell _internalCallbackOnClick which button was clicked.
        mCallback10 = new ItemClickListener(this, 1);
        mCallback11 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the invalidate-all bit; it is also the only bit that causes click listeners
            // to be attached.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (835 == variableId) {
            setViewmodel((SearchResultsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable SearchResultsView Viewmodel) {
        // The view model itself is not registered for observation; only its hint LiveData are,
        // inside executeBindings.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is in masks 0xd and 0xe, so both hints are reread from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the secondHint LiveData and sets 0x1; slot 1 holds firstHint and sets 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPopupTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelPopupSubTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPopupTitle(LiveData<String> ViewmodelPopupTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPopupSubTitle(LiveData<String> ViewmodelPopupSubTitle, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSecondHint = null;
        SearchResultsView viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelSecondHint1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelFirstHint1 = null;
        java.lang.String viewmodelFirstHint = null;

        // 0xf is the union of all four bits; if none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is invalidate-all 0x8, view model 0x4 and second hint 0x1. Example: a new
                // second hint gives flags 0x1, so only this branch and the sectionTitle write run.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.secondHint
                            viewmodelSecondHint1 = viewmodel.getSecondHint();
                        }
                        // Registering on every pass keeps slot 0 on the current LiveData; with a
                        // null view model the slot has nothing to observe.
                        updateLiveDataRegistration(0, viewmodelSecondHint1);


                        if (viewmodelSecondHint1 != null) {
                            // read viewmodel.secondHint.getValue()
                            viewmodelSecondHint = viewmodelSecondHint1.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.firstHint
                            viewmodelFirstHint1 = viewmodel.getFirstHint();
                        }
                        updateLiveDataRegistration(1, viewmodelFirstHint1);


                        if (viewmodelFirstHint1 != null) {
                            // read viewmodel.firstHint.getValue()
                            viewmodelFirstHint = viewmodelFirstHint1.getValue();
                        }
                }
        }
        // Listeners are attached only on a full invalidation. They read mViewmodel at click time,
        // so a later view model change needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.currentLocation.setOnClickListener(mCallback10);
            this.manualLocation.setOnClickListener(mCallback11);
        }
        // 0xe: invalidate-all, view model or first hint changed.
        if ((dirtyFlags & 0xeL) != 0) {

            AddressBinders.setTextOrHide(this.sectionSubtitle, viewmodelFirstHint, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.sectionTitle, viewmodelSecondHint);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to ItemClickListener: 1 for currentLocation, 2 for
        // manualLocation.
        switch(sourceId) {
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                SearchResultsView viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // A click while no view model is set is ignored.
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onSearchCleared();
                }
                break;
            }
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                SearchResultsView viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onSearchSubmitted();
                }
                break;
            }
        }
    }
}
