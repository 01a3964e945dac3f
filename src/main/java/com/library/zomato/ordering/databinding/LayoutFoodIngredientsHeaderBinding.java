/*
 * Typed view holder for the food ingredients header layout, exposing its rounded image, its title
 * and the FoodIngredientsHeaderViewModel they display. The static bind and inflate overloads all
 * lead to ViewDataBinding.bind or inflateInternal with LayoutIds.layout_food_ingredients_header.
 * The non-deprecated ones supply the default component. Setting the view model goes through the
 * abstract setViewmodel, so the concrete subclass decides how the change is bound.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.view.ids.LayoutIds;
import app.library.ordering.core.ingredients.ui.header.FoodIngredientsHeaderViewModel;

import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class LayoutFoodIngredientsHeaderBinding extends ViewDataBinding {
    public final ZRoundedImageView image;
    /**
     * Holds the model last passed to setViewmodel, and is null until one is set.
     */
    public FoodIngredientsHeaderViewModel mViewmodel;
    public final ZTextView title;

    /**
     * i is the observed-field count handed to ViewDataBinding, and the image and title are stored
     * as given.
     */
    public LayoutFoodIngredientsHeaderBinding(Object obj, View view, int i, ZRoundedImageView zRoundedImageView, ZTextView zTextView) {
        super(obj, view, i);
        this.image = zRoundedImageView;
        this.title = zTextView;
    }

    public static LayoutFoodIngredientsHeaderBinding bind(View view) {
        // Uses DataBindingUtil.getDefaultComponent() as the default component for the deprecated two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFoodIngredientsHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (LayoutFoodIngredientsHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_food_ingredients_header, viewGroup, z, obj);
    }

    public FoodIngredientsHeaderViewModel getViewmodel() {
        return this.mViewmodel;
    }

    public abstract void setViewmodel(FoodIngredientsHeaderViewModel viewModel);

    public static LayoutFoodIngredientsHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFoodIngredientsHeaderBinding bind(View view, Object obj) {
        // obj is the DataBindingComponent, and the generic result is cast to this binding type.
        return (LayoutFoodIngredientsHeaderBinding) ViewDataBinding.bind(obj, view, LayoutIds.layout_food_ingredients_header);
    }

    public static LayoutFoodIngredientsHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFoodIngredientsHeaderBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates without a parent, so the root is never attached and its layout_ attributes are
        // not resolved.
        return (LayoutFoodIngredientsHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_food_ingredients_header, null, false, obj);
    }
}
