/*
 * Declares the binding type for the sponsored item layout. It exposes the resImage container,
 * holds the HrvItemPresenter passed to the abstract setViewModel, and builds instances through
 * inflate and bind overloads keyed by LayoutIds.item_sponsored_res. Overloads without a component
 * use DataBindingUtil's default component.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;
import app.recyclerview.list.HrvItemPresenter;

public abstract class ItemSponsoredResBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout resImage;

  @Nullable
  public HrvItemPresenter getViewModel() {
    return mViewModel;
  }

  /**
   * Written by the subclass's setViewModel and null until then; getViewModel returns it.
   */
  public HrvItemPresenter mViewModel;

  /**
   * Stores the resImage view exactly as passed; it is declared NonNull, so the caller passes the
   * view found in the inflated layout.
   */
  public ItemSponsoredResBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout resImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resImage = resImage;
  }

  public abstract void setViewModel(@Nullable HrvItemPresenter viewModel);

  @NonNull
  public static ItemSponsoredResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSponsoredResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSponsoredResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_sponsored_res under the given parent, attaching it only when attachToRoot is
    // true.
    return (ItemSponsoredResBinding)ViewDataBinding.<ItemSponsoredResBinding>inflateInternal(inflater, LayoutIds.item_sponsored_res, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSponsoredResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned view is not yet in any hierarchy.
    return (ItemSponsoredResBinding)ViewDataBinding.<ItemSponsoredResBinding>inflateInternal(inflater, LayoutIds.item_sponsored_res, null, false, component);
  }

  public static ItemSponsoredResBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSponsoredResBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return (ItemSponsoredResBinding)ViewDataBinding.<ItemSponsoredResBinding>bind(component, view, LayoutIds.item_sponsored_res);
  }
}
