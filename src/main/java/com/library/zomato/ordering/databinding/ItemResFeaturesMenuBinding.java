/*
 * Abstract binding for the menu variant of the features item, exposing only its image and title
 * views. Its inflate and bind helpers obtain the concrete binding through ViewDataBinding for
 * LayoutIds.item_res_features_menu.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;

import androidx.databinding.DataBindingUtil;

import com.zomato.ui.lib.atom.ZCircularImageView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class ItemResFeaturesMenuBinding extends ViewDataBinding {
  public final ZCircularImageView image;

  public final ZTextView title;

  /**
   * Unlike the other features bindings, this one receives no parent layout or subtitle, only the
   * image and title.
   */
  public ItemResFeaturesMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZCircularImageView image, ZTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  /**
   * This overload uses the default binding component DataBindingUtil.getDefaultComponent().
   */
  public static ItemResFeaturesMenuBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default component; attachToRoot decides
    // whether the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemResFeaturesMenuBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent container, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResFeaturesMenuBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates item_res_features_menu and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<ItemResFeaturesMenuBinding>inflateInternal(inflater, LayoutIds.item_res_features_menu, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemResFeaturesMenuBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, matching the parentless overload above.
    return ViewDataBinding.<ItemResFeaturesMenuBinding>inflateInternal(inflater, LayoutIds.item_res_features_menu, null, false, component);
  }

  public static ItemResFeaturesMenuBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResFeaturesMenuBinding bind(View view, Object component) {
    // Casts the result of ViewDataBinding.bind, so the view should be the root of an inflated
    // item_res_features_menu layout.
    return (ItemResFeaturesMenuBinding)ViewDataBinding.bind(component, view, LayoutIds.item_res_features_menu);
  }

}
