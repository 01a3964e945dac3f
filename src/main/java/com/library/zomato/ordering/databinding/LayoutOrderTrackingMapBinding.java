/*
 * Declares the two views of an order-tracking map layout, a CrystalMapView and a NitroZSeparator,
 * along with the static factories that inflate or bind it. The layout has no variables, so the
 * binding only gives typed access to those views. Overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated ones. Those inflate or bind
 * against layout_order_tracking_map.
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

public abstract class LayoutOrderTrackingMapBinding extends ViewDataBinding {
  //views
  @NonNull
  public final com.zomato.ui.android.separatorNew.NitroZSeparator imageMapSeparator;

  @NonNull
  public final com.library.zomato.ordering.crystal.v4.view.CrystalMapView mapFragmentContainer;

  public LayoutOrderTrackingMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
       com.zomato.ui.android.separatorNew.NitroZSeparator ImageMapSeparator,
       com.library.zomato.ordering.crystal.v4.view.CrystalMapView MapFragmentContainer) {
    // _localFieldCount is the number of observed slots; the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMapSeparator = ImageMapSeparator;
    this.mapFragmentContainer = MapFragmentContainer;
  }
  @NonNull
  public static LayoutOrderTrackingMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutOrderTrackingMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_order_tracking_map, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutOrderTrackingMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutOrderTrackingMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the view comes back detached.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_order_tracking_map, null, false, component);
  }
  public static LayoutOrderTrackingMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutOrderTrackingMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return ViewDataBinding.bind(component, view, LayoutIds.layout_order_tracking_map);
  }
}
