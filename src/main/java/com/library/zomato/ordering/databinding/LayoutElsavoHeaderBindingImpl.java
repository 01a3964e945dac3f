/*
 * Pushes the header model's imageUrl and titleText into the image and title views, and tracks
 * pending work as bits in mDirtyFlags. setViewmodel and change callbacks from the observed model
 * set bit 1, and invalidateAll sets bit 2. executeBindings takes and clears the flags under the
 * instance lock before it touches any view. The model is registered in observed slot 0, so
 * onFieldChange routes that slot to onChangeViewmodel.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.core.ordering.base.hyperpure.ui.header.HyperpureHeaderViewModel;
import app.resources2.DrawableRes;
import app.ui.binding.ViewBindings;

import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

public class LayoutElsavoHeaderBindingImpl extends LayoutElsavoHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means the model changed and bit 2 means a full refresh; the -1 set in the constructor
     * briefly sets every bit.
     */
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    public LayoutElsavoHeaderBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 3 is the number of views mapped from the tree: the root at index 0, the title at 1 and
        // the image at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewmodel(HyperpureHeaderViewModel elsavoHeaderViewModel, int fieldId) {
        // Only field id 0 marks the model dirty; any other id is ignored and reported back as
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        CharSequence titleText;
        String imageUrl;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HyperpureHeaderViewModel elsavoHeaderViewModel = this.mViewmodel;
        // Mask 3 covers both bits, so a model change or invalidateAll both refresh the views; for
        // example dirtyFlags 2 gives changed 2.
        long changed = 3 & dirtyFlags;
        // When there is no model the two values stay null and are still written to the views
        // below.
        if (changed == 0 || elsavoHeaderViewModel == null) {
            titleText = null;
            imageUrl = null;
        } else {
            titleText = elsavoHeaderViewModel.titleText;
            imageUrl = elsavoHeaderViewModel.imageUrl;
        }
        if (changed != 0) {
            ViewBindings.loadImage(this.image, imageUrl, DrawableRes.icon_ads_place_holder);
            TextViewBindingAdapter.setText(this.title, titleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bit 1, which is fine because bit 2 alone passes the
            // mask of 3 in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i != 0) {
            return false;
        }
        return onChangeViewmodel((HyperpureHeaderViewModel) obj, fieldId);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 835 is accepted; any other id returns false so the caller knows it does
        // not belong to this layout.
        if (835 != i) {
            return false;
        }
        setViewmodel((HyperpureHeaderViewModel) obj);
        return true;
    }

    @Override // com.library.zomato.ordering.databinding.LayoutElsavoHeaderBinding
    public void setViewmodel(HyperpureHeaderViewModel elsavoHeaderViewModel) {
        // Registering first moves observation in slot 0 from the previous model to the new one
        // before the field is stored.
        updateRegistration(0, elsavoHeaderViewModel);
        this.mViewmodel = elsavoHeaderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners on this binding are told that variable 835 changed, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    public LayoutElsavoHeaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 reserves the single observed slot used by the model; bindings[2] is the image and
        // bindings[1] the title.
        super(bindingComponent, view, 1, (ZRoundedImageView) bindings[2], (ZTextView) bindings[1]);
        this.mDirtyFlags = -1;
        // Tags are reset to null after mapping, and setRootTag links the root view to this
        // binding.
        this.image.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        // invalidateAll replaces the -1 with bit 2 and schedules the first full bind.
        invalidateAll();
    }
}
