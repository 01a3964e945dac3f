/*
 * Abstract binding for the restaurant features item layout, holding its image, parent layout,
 * subtitle and title views. Its static inflate and bind methods obtain the concrete binding
 * through ViewDataBinding for LayoutIds.item_res_features.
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

public abstract class ItemResFeaturesBinding extends ViewDataBinding {
  public final ZCircularImageView image;

  public final LinearLayout parentLayout;

  public final ZTextView subtitle;

  public final ZTextView title;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the four views arrive
   * already resolved from the inflated tree.
   */
  public ItemResFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemResFeaturesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default component; attachToRoot decides
    // whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemResFeaturesBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout is inflated without a container and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResFeaturesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates item_res_features and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<ItemResFeaturesBinding>inflateInternal(inflater, LayoutIds.item_res_features, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemResFeaturesBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, matching the parentless overload above.
    return ViewDataBinding.<ItemResFeaturesBinding>inflateInternal(inflater, LayoutIds.item_res_features, null, false, component);
  }

  public static ItemResFeaturesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResFeaturesBinding bind(View view, Object component) {
    // Casts the binding that ViewDataBinding.bind returns, so the view should be the root of an
    // inflated item_res_features layout.
    return (ItemResFeaturesBinding)ViewDataBinding.bind(component, view, LayoutIds.item_res_features);
  }

}
