/*
 * Declares typed handles to the views of the location search screen layout, plus the static ways
 * to obtain them. Callers use inflate to create the layout from
 * LayoutIds.activity_location_search, or bind to wrap a view that already shows it. Both paths go
 * through ViewDataBinding, where the data binding library builds the concrete binding and passes
 * the located views to the constructor. The layout declares no bound variables, so the fields are
 * only fixed view references.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;

public abstract class ActivityLocationSearchBinding extends ViewDataBinding {

  public final FrameLayout addAddressContainer;

  public final FrameLayout bottomsheetContainer;

  public final FrameLayout changeLocationContainer;

  public final ConstraintLayout constraintLayout;

  public final View dimBackground;

  public final FrameLayout dimBackgroundContainer;

  public final View dummyImageView;

  public final FrameLayout mapContainer;

  public final CoordinatorLayout parentLayout;

  public final ImageView questionMark;

  public final FrameLayout saveAddressContainer;

  public final FrameLayout selectLocationContainer;

  /**
   * Receives views already located in the inflated tree and stores each one once in a final field,
   * so the references never change afterwards. _localFieldCount tells the base class how many
   * observed values it must track; the subclass passes zero.
   */
  public ActivityLocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addAddressContainer, FrameLayout bottomsheetContainer,
      FrameLayout changeLocationContainer, ConstraintLayout constraintLayout, View dimBackground,
      FrameLayout dimBackgroundContainer, View dummyImageView, FrameLayout mapContainer,
      CoordinatorLayout parentLayout, ImageView questionMark, FrameLayout saveAddressContainer,
      FrameLayout selectLocationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressContainer = addAddressContainer;
    this.bottomsheetContainer = bottomsheetContainer;
    this.changeLocationContainer = changeLocationContainer;
    this.constraintLayout = constraintLayout;
    this.dimBackground = dimBackground;
    this.dimBackgroundContainer = dimBackgroundContainer;
    this.dummyImageView = dummyImageView;
    this.mapContainer = mapContainer;
    this.parentLayout = parentLayout;
    this.questionMark = questionMark;
    this.saveAddressContainer = saveAddressContainer;
    this.selectLocationContainer = selectLocationContainer;
  }

  /**
   * Inflates without a parent, so the new tree is not attached to anything and gets no layout
   * parameters from a parent.
   */
  public static ActivityLocationSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSearchBinding inflate(LayoutInflater inflater,
      Object unused) {
    return (ActivityLocationSearchBinding) inflateInternal(inflater, LayoutIds.activity_location_search, null, false, unused);
  }

  /**
   * With attachToRoot true the new tree is added to root at once; with false, root only supplies
   * layout parameters.
   */
  public static ActivityLocationSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view, which must be the root of an activity_location_search layout, using
   * the default binding component.
   */
  public static ActivityLocationSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object unused) {
    return (ActivityLocationSearchBinding) inflateInternal(inflater, LayoutIds.activity_location_search, root, attachToRoot, unused);
  }

  @Deprecated
  public static ActivityLocationSearchBinding bind(View view, Object unused) {
    return (ActivityLocationSearchBinding) bind(unused, view, LayoutIds.activity_location_search);
  }
}
