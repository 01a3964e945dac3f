/*
 * Declares the typed binding for the hygiene experience layout. It has no exposed views; it holds
 * the bound HygieneExperienceViewModel and offers static helpers to inflate the layout or bind an
 * existing view.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.library.ordering.core.LayoutIds;
import app.hygiene.viewmodel.HygieneExperienceViewModel;

public abstract class LayoutHygieneExperienceBinding extends ViewDataBinding {

  /**
   * Assigned only through the implementation's setViewmodel, which also observes it for changes.
   */
  public HygieneExperienceViewModel mViewmodel;
        

  public LayoutHygieneExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    
  }
    

  /**
   * Implemented by the Impl class, which stores the value and schedules a rebind.
   */
  public abstract void setViewmodel(HygieneExperienceViewModel ViewModel);


  public HygieneExperienceViewModel getViewmodel() {
    return mViewmodel;
  }

  public static LayoutHygieneExperienceBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component in DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching.
   */
  public static LayoutHygieneExperienceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutHygieneExperienceBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on inflateInternal returning the binding class produced for
    // layout_hygiene_experience.
    return ((LayoutHygieneExperienceBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_hygiene_experience, root, attachToRoot, component));
  }
  @Deprecated
  public static LayoutHygieneExperienceBinding inflate(LayoutInflater inflater, Object component) {
    return ((LayoutHygieneExperienceBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_hygiene_experience, null, false, component));
  }
  public static LayoutHygieneExperienceBinding bind(View view) {
    // The view passed in must be the root of a layout_hygiene_experience inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHygieneExperienceBinding bind(View view, Object component) {
    return (LayoutHygieneExperienceBinding)ViewDataBinding.bind(component, view, LayoutIds.layout_hygiene_experience);
  }

}
