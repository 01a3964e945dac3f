/*
 * Declares the single CrystalMapView of the second order-tracking map layout, along with its
 * static inflate and bind factories. There are no variables, so the binding only gives typed
 * access to that view. Overloads without a component argument use DataBindingUtil's default
 * component. The deprecated ones that take a component inflate or bind against
 * layout_order_tracking_map_v2.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;

public abstract class LayoutOrderTrackingMapV2Binding extends ViewDataBinding {
  //views
  @NonNull
  public final com.library.zomato.ordering.crystal.v4.view.CrystalMapView mapFragmentContainer;

  public LayoutOrderTrackingMapV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
       com.library.zomato.ordering.crystal.v4.view.CrystalMapView MapFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapFragmentContainer = MapFragmentContainer;
  }
  @NonNull
  public static LayoutOrderTrackingMapV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutOrderTrackingMapV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_order_tracking_map_v2, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static LayoutOrderTrackingMapV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the view comes back detached.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_order_tracking_map_v2, null, false, component);
  }
  @NonNull
  public static LayoutOrderTrackingMapV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutOrderTrackingMapV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutOrderTrackingMapV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating a new one.
    return ViewDataBinding.bind(component, view, LayoutIds.layout_order_tracking_map_v2);
  }
}
