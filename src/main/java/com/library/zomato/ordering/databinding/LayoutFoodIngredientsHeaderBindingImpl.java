/*
 * Binds a FoodIngredientsHeaderViewModel to the header's image and title. mDirtyFlags uses value 1
 * for a new or changed view model and value 2 for invalidateAll. setViewmodel and
 * onChangeViewmodel set 1, invalidateAll sets 2, and executeBindings takes and clears the flags
 * under the lock before reading the model. mapBindings finds the views with three slots and no id
 * table, and the constructor reads slot 0 as the root, 1 as the image and 2 as the title.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.library.ordering.core.ingredients.ui.header.FoodIngredientsHeaderViewModel;
import app.resources2.DrawableRes;
import app.ui.binding.ViewBindings;

import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

public class LayoutFoodIngredientsHeaderBindingImpl extends LayoutFoodIngredientsHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    public LayoutFoodIngredientsHeaderBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewmodel(FoodIngredientsHeaderViewModel viewModel, int i) {
        // Only property id 0 marks the model dirty, and a change reported with any other id
        // returns false and causes no rebind.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        CharSequence charSequence;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FoodIngredientsHeaderViewModel viewModel = this.mViewmodel;
        // Mask 3 covers both bits. Right after construction the flags are 2, and 2 & 3 is nonzero;
        // with no view model yet, the URL and title stay null and the views are bound with nulls.
        if ((j & 3) == 0 || viewModel == null) {
            str = null;
            charSequence = null;
        } else {
            CharSequence charSequence2 = viewModel.title;
            str = viewModel.imageUrl;
            charSequence = charSequence2;
        }
        if ((j & 3) != 0) {
            // Runs whenever either bit is set, so a null model clears the title instead of leaving
            // old text.
            ViewBindings.loadImage(this.image, str, DrawableRes.icon_ads_place_holder);
            TextViewBindingAdapter.setText(this.title, charSequence);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the view model registered by setViewmodel, the only observed field.
        if (i != 0) {
            return false;
        }
        return onChangeViewmodel((FoodIngredientsHeaderViewModel) obj, i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 835 is the binding id of the viewmodel variable
        if (835 == i) {
            setViewmodel((FoodIngredientsHeaderViewModel) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override // com.library.zomato.ordering.databinding.LayoutFoodIngredientsHeaderBinding
    public void setViewmodel(FoodIngredientsHeaderViewModel viewModel) {
        // Moves the change listener from the previous model to the new one before storing it, so
        // updates from the old model stop arriving.
        updateRegistration(0, viewModel);
        this.mViewmodel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that the viewmodel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    public LayoutFoodIngredientsHeaderBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // 1 tells ViewDataBinding there is one observed field, the view model at index 0.
        super(component, view, 1, (ZRoundedImageView) objArr[1], (ZTextView) objArr[2]);
        this.mDirtyFlags = -1;
        this.image.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
