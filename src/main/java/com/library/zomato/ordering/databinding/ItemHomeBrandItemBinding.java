/*
 * Holds the two text views and the HomeBrandTile view model for the home brand item layout, and
 * offers inflate and bind factories. The overloads without a component take DataBindingUtil's
 * default component and forward to the deprecated ones. Those inflate or bind
 * LayoutIds.item_home_brand_item through ViewDataBinding. setViewModel is left for a subclass to
 * implement.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.view.ids.LayoutIds;
import app.home.brand.model.HomeBrandTile;

public abstract class ItemHomeBrandItemBinding extends ViewDataBinding {
  /**
   * Stored model that getViewModel returns unchanged; the abstract setViewModel is the setter.
   */
  public HomeBrandTile mViewModel;

  public final NitroTextView subtext;

  public final NitroTextView text;

  public ItemHomeBrandItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final NitroTextView subtext, final NitroTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtext = subtext;
    this.text = text;
  }

  public HomeBrandTile getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(HomeBrandTile vm);

  public static ItemHomeBrandItemBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeBrandItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBrandItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object bindingComponent) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<ItemHomeBrandItemBinding>inflateInternal(inflater, LayoutIds.item_home_brand_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ItemHomeBrandItemBinding inflate(final LayoutInflater inflater,
      final Object bindingComponent) {
    // No parent is given, so the view is returned unattached and without parent layout parameters.
    return ViewDataBinding.<ItemHomeBrandItemBinding>inflateInternal(inflater, LayoutIds.item_home_brand_item, null, false, bindingComponent);
  }

  public static ItemHomeBrandItemBinding bind(final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBrandItemBinding bind(final View view,
      final Object bindingComponent) {
    // Casts the binding that ViewDataBinding finds for a view already inflated from this layout.
    return (ItemHomeBrandItemBinding)bind(bindingComponent, view, LayoutIds.item_home_brand_item);
  }
}
