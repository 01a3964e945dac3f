/*
 * Shows the experience title from a HygieneExperienceViewModel in a single text view. Dirty bit
 * 0x1 marks a new or changed view model and 0x2 a full invalidate, and either one causes the title
 * to be recomputed.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.library.zomato.ordering.hygiene.model.rvdata.HygieneExpRvData;
import com.zomato.ui.lib.atom.ZTextView;

import app.hygiene.viewmodel.HygieneExperienceViewModel;

public class LayoutHygieneExperienceBindingImpl extends LayoutHygieneExperienceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Neither view has an id, so both are held here and not in the base class.
     */
    public final LinearLayout mboundView0;
    public final ZTextView mboundView1;
    /**
     * -1 marks everything dirty until invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public LayoutHygieneExperienceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views: the root at 0 and the title text at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutHygieneExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zomato.ui.lib.atom.ZTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 835 is the only variable id accepted; any other id returns false.
        if (835 == variableId) {
            setViewmodel((HygieneExperienceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(HygieneExperienceViewModel Viewmodel) {
        // Registration slot 0 now watches the new view model for whole-object changes.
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
                return onChangeViewmodel((HygieneExperienceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(HygieneExperienceViewModel Viewmodel, int fieldId) {
        // Only field id 0 (the whole object) sets a bit; other field changes are ignored.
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
            // Cleared under the same lock that the setters use, so no flag set during binding is
            // lost.
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        HygieneExperienceViewModel viewmodel = mViewmodel;
        long changedBits = dirtyFlags & 0x3L;

        if (changedBits != 0 && viewmodel != null) {
            HygieneExpRvData item = viewmodel.item;
            // Falls back to "" when item or its experience is null; the title stays null when
            // there is no view model.
            title = item != null && item.getExperience() != null ? viewmodel.item.getExperience().getTitle() : "";
        }
        // Runs for a view model change or a full invalidate, and writes null to clear the text
        // when no view model is bound.
        if (changedBits != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
}
