/*
 * Declares the binding type for the separator item layout and the factories that create it. Each
 * inflate and bind overload passes LayoutIds.item_res_separator and a binding component to
 * ViewDataBinding, which returns the concrete subclass. Overloads without a component use
 * DataBindingUtil's default one. The caller then hands over a ResSeperatorBindable through
 * setViewmodel, which the subclass implements.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;
import app.search.autosuggest.state.ResSeperatorBindable;

public abstract class ItemResSeparatorBinding extends ViewDataBinding {
  @Nullable
  public ResSeperatorBindable getViewmodel() {
    return mViewmodel;
  }

  /**
   * Public and written by the subclass's setViewmodel; getViewmodel returns it, so it is null
   * until a view model has been set.
   */
  public ResSeperatorBindable mViewmodel;

  public ItemResSeparatorBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable ResSeperatorBindable viewmodel);

  @NonNull
  public static ItemResSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemResSeparatorBinding)ViewDataBinding.<ItemResSeparatorBinding>inflateInternal(inflater, LayoutIds.item_res_separator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemResSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned view is detached and the caller
    // must add it to a hierarchy.
    return (ItemResSeparatorBinding)ViewDataBinding.<ItemResSeparatorBinding>inflateInternal(inflater, LayoutIds.item_res_separator, null, false, component);
  }

  public static ItemResSeparatorBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated rather than inflating a new one, keyed by the same
    // layout id as inflate.
    return (ItemResSeparatorBinding)ViewDataBinding.<ItemResSeparatorBinding>bind(component, view, LayoutIds.item_res_separator);
  }
}
