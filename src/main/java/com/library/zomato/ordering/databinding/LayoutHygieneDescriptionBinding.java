/*
 * Declares the typed binding for the hygiene description layout: a title text view, the bound
 * HygieneDescViewModel, and static helpers that inflate the layout or bind an existing view to it.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.library.ordering.core.LayoutIds;
import app.hygiene.viewmodel.HygieneDescViewModel;

import com.zomato.ui.lib.atom.ZTextView;

public abstract class LayoutHygieneDescriptionBinding extends ViewDataBinding {

  public final ZTextView title;

  /**
   * Set only through the implementation's setViewmodel, which also registers it for change
   * callbacks.
   */
  public HygieneDescViewModel mViewmodel;
        

  public LayoutHygieneDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zomato.ui.lib.atom.ZTextView title
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }
    

  /**
   * Implemented by the generated Impl class, which stores the value and requests a rebind.
   */
  public abstract void setViewmodel(HygieneDescViewModel ViewModel);


  public HygieneDescViewModel getViewmodel() {
    return mViewmodel;
  }

  public static LayoutHygieneDescriptionBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component in DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates without a parent, so the caller attaches the root view itself.
   */
  public static LayoutHygieneDescriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutHygieneDescriptionBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because inflateInternal returns the binding class produced for
    // layout_hygiene_description.
    return ((LayoutHygieneDescriptionBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_hygiene_description, root, attachToRoot, component));
  }
  @Deprecated
  public static LayoutHygieneDescriptionBinding inflate(LayoutInflater inflater, Object component) {
    return ((LayoutHygieneDescriptionBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_hygiene_description, null, false, component));
  }
  public static LayoutHygieneDescriptionBinding bind(View view) {
    // Binds a view that is already inflated; the view must come from layout_hygiene_description.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHygieneDescriptionBinding bind(View view, Object component) {
    return (LayoutHygieneDescriptionBinding)ViewDataBinding.bind(component, view, LayoutIds.layout_hygiene_description);
  }

}
