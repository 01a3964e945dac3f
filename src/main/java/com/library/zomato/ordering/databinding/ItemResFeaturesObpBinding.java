/*
 * Abstract binding for the obp features item layout, with the same four views as the plain
 * features item: image, parent layout, subtitle and title. The static inflate and bind methods
 * obtain the concrete binding through ViewDataBinding for LayoutIds.item_res_features_obp.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;

import androidx.databinding.DataBindingUtil;

import com.zomato.ui.lib.atom.ZCircularImageView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class ItemResFeaturesObpBinding extends ViewDataBinding {
  public final ZCircularImageView image;

  public final LinearLayout parentLayout;

  public final ZTextView subtitle;

  public final ZTextView title;

  /**
   * _localFieldCount is passed through to ViewDataBinding, and the four views come already
   * resolved from the inflated tree.
   */
  public ItemResFeaturesObpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZCircularImageView image, LinearLayout parentLayout, ZTextView subtitle, ZTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.parentLayout = parentLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * This overload uses the default binding component DataBindingUtil.getDefaultComponent().
   */
  public static ItemResFeaturesObpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default component; attachToRoot decides
    // whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemResFeaturesObpBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and takes no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResFeaturesObpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates item_res_features_obp and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<ItemResFeaturesObpBinding>inflateInternal(inflater, LayoutIds.item_res_features_obp, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemResFeaturesObpBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, matching the parentless overload above.
    return ViewDataBinding.<ItemResFeaturesObpBinding>inflateInternal(inflater, LayoutIds.item_res_features_obp, null, false, component);
  }

  public static ItemResFeaturesObpBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResFeaturesObpBinding bind(View view, Object component) {
    // Casts what ViewDataBinding.bind returns, so the view should be the root of an inflated
    // item_res_features_obp layout.
    return (ItemResFeaturesObpBinding)ViewDataBinding.bind(component, view, LayoutIds.item_res_features_obp);
  }

}
