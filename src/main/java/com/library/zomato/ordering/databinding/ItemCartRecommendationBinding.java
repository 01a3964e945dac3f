/*
 * Declares the view references and the factory methods for the cart recommendation card layout,
 * leaving the binding logic to a subclass. The inflate and bind overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass LayoutIds.item_cart_recommendation to ViewDataBinding's inflateInternal or bind. The
 * subclass constructor hands in the mapped views, and the subclass's setData stores the view model
 * in mData.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.lib.molecules.ZStepper;

import app.view.ids.LayoutIds;
import app.cart.recommendation.model.RecommendationItemViewModel;

public abstract class ItemCartRecommendationBinding extends ViewDataBinding {
  /**
   * Current view model, returned by getData and read by the subclass's binding pass; setting it
   * through setData, rather than directly, also registers the model for changes and schedules a
   * rebind.
   */
  public RecommendationItemViewModel mData;

  public final Barrier barrier;

  public final Barrier barrier5;

  public final Guideline endGuideline;

  public final IconFont iconfont;

  public final RoundedImageView imageview;

  public final NitroTextView itemAdded;

  public final Guideline startGuideline;

  public final ZStepper stepperMenuItem;

  public final NitroTextView tvMenuItemCost;

  public final NitroTextView tvMenuItemCostWithoutDiscount;

  public final NitroTextView tvMenuItemTitle;

  public final NitroTextView tvMenuItemTitleDummy;

  public final ImageView vegNonVegIcon;

  /**
   * Receives views already found in the inflated hierarchy; _localFieldCount is the number of
   * observable slots the subclass registers, which is one in the shown subclass.
   */
  public ItemCartRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier,
      Barrier barrier5,
      Guideline endGuideline,
      IconFont iconfont,
      RoundedImageView imageview,
      NitroTextView itemAdded,
      Guideline startGuideline,
      ZStepper stepperMenuItem,
      NitroTextView tvMenuItemCost,
      NitroTextView tvMenuItemCostWithoutDiscount,
      NitroTextView tvMenuItemTitle,
      NitroTextView tvMenuItemTitleDummy,
      ImageView vegNonVegIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrier5 = barrier5;
    this.endGuideline = endGuideline;
    this.iconfont = iconfont;
    this.imageview = imageview;
    this.itemAdded = itemAdded;
    this.startGuideline = startGuideline;
    this.stepperMenuItem = stepperMenuItem;
    this.tvMenuItemCost = tvMenuItemCost;
    this.tvMenuItemCostWithoutDiscount = tvMenuItemCostWithoutDiscount;
    this.tvMenuItemTitle = tvMenuItemTitle;
    this.tvMenuItemTitleDummy = tvMenuItemTitleDummy;
    this.vegNonVegIcon = vegNonVegIcon;
  }

  /**
   * The subclass implements this to store the model, register it for change events and request a
   * rebind.
   */
  public abstract void setData(RecommendationItemViewModel Data);

  public RecommendationItemViewModel getData() {
    return mData;
  }

  public static ItemCartRecommendationBinding inflate(LayoutInflater inflater) {
    // Uses the default component and no parent, so the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCartRecommendationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and keeps the caller's choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartRecommendationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // the layout parameters.
    return inflateInternal(inflater, LayoutIds.item_cart_recommendation, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ItemCartRecommendationBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Passes a null parent and false, so the view is returned unattached and without parent layout
    // parameters.
    return (ItemCartRecommendationBinding)inflateInternal(inflater, LayoutIds.item_cart_recommendation, null, false, bindingComponent);
  }

  public static ItemCartRecommendationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartRecommendationBinding bind(View view,
      Object bindingComponent) {
    // Binds to a view already inflated from this layout; the layout id lets ViewDataBinding pick
    // the matching binding class, and the result is cast to this type.
    return (ItemCartRecommendationBinding)bind(bindingComponent, view, LayoutIds.item_cart_recommendation);
  }
}
