/*
 * Writes a hygiene description title and body text into two text views from a
 * HygieneDescViewModel. Dirty bit 0x1 marks a new or changed view model and 0x2 a full invalidate.
 * executeBindings reads the item's description once per pass and sets both texts together.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.library.zomato.ordering.hygiene.model.rvdata.HygieneDescRvData;
import com.zomato.ui.lib.atom.ZTextView;

import app.hygiene.viewmodel.HygieneDescViewModel;

public class LayoutHygieneDescriptionBindingImpl extends LayoutHygieneDescriptionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The root and the body text have no ids, so they are kept here and not in the base class.
     */
    public final ConstraintLayout mboundView0;
    public final ZTextView mboundView2;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public LayoutHygieneDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views: root at 0, title at 1, body text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutHygieneDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zomato.ui.lib.atom.ZTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.zomato.ui.lib.atom.ZTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full invalidate bit; executeBindings treats it the same as a view
                // model change.
                mDirtyFlags = 0x2L;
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
        // 835 is the only variable id this binding accepts.
        if (835 == variableId) {
            setViewmodel((HygieneDescViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(HygieneDescViewModel Viewmodel) {
        // Slot 0 observes the new view model, so its whole-object change notifications reach
        // onChangeViewmodel.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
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
                return onChangeViewmodel((HygieneDescViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(HygieneDescViewModel Viewmodel, int fieldId) {
        // Only field id 0, a change to the whole object, is handled; changes to individual fields
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Swapped and cleared under the lock, so a change arriving during binding is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        HygieneDescViewModel viewmodel = mViewmodel;
        java.lang.String desc = null;
        // 0x3 covers both the view model bit and the invalidate bit.
        long changedBits = dirtyFlags & 0x3L;
        java.lang.String title;

        if (changedBits != 0 && viewmodel != null) {
            HygieneDescRvData item = viewmodel.item;
            // Example: an item whose getHygieneDescription() is null gives "" for both texts,
            // while a null view model leaves both as null.
            title = item != null && item.getHygieneDescription() != null ? viewmodel.item.getHygieneDescription().getTitle() : "";
            HygieneDescRvData currentItem = viewmodel.item;
            desc = currentItem != null && currentItem.getHygieneDescription() != null ? viewmodel.item.getHygieneDescription().getDesc() : "";
        } else {
            title = null;
        }
        // Both texts are always written together, even when only one of them changed.
        if (changedBits != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, desc);
            TextViewBindingAdapter.setText(this.title, title);
        }
    }
}
