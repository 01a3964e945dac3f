/*
 * Holds final references to the 22 views of the layout_location_map layout and to a TextSource
 * view model. It also offers inflate and bind entry points that create a binding for that layout
 * or attach one to an existing view. The overloads without a component forward to the deprecated
 * ones with DataBindingUtil.getDefaultComponent(). Those call ViewDataBinding.inflateInternal or
 * bind with the layout id. How the TextSource reaches the views is decided by the class that
 * implements setViewmodel.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zomato.ui.android.customViews.ripplePulse.RippleBackground;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.imageViews.ZImageView;
import com.zomato.ui.android.tags.ZTriangle;
import com.zomato.ui.lib.atom.ZTextView;

import app.view.ids.LayoutIds;
import address.viewmodel.TextSource;

public abstract class LayoutLocationMapBinding extends ViewDataBinding {

  public final RippleBackground content;

  public final LinearLayout gpsMessageLayout;

  public final ZTextView gpsMessageSubtitle;

  public final LinearLayout gpsMessageTextLayout;

  public final ZTextView gpsMessageTitle;

  public final ZTriangle gpsTriangleView;

  public final IconFont leftIcon;

  public final FrameLayout leftIconContainer;

  public final ConstraintLayout mapContainer;

  public final IconFont myLocation;

  public final ZImageView pinMapPin;

  public final LinearLayout pinMessageLayout;

  public final LinearLayout pinMessageTextLayout;

  public final ZTextView pinSubtitle;

  public final ZTextView pinTitle;

  public final LinearLayout poiLayout;

  public final FrameLayout poiTitleContainer;

  public final ZTextView poiTitlePin;

  public final LinearLayout promptLayout;

  public final ZTextView promptSubtitle;

  public final ZTextView promptTitle;

  public final ZTriangle triangleView;

  /**
   * This stays null until an implementing setViewmodel stores a value. getViewmodel only returns
   * this field.
   */
  public TextSource mViewmodel;

  /**
   * The views are assigned by parameter position. Swapping two arguments of the same type, such as
   * the two ZTriangle, IconFont or FrameLayout slots or the several ZTextView and LinearLayout
   * slots, would still compile but store the wrong views.
   */
  public LayoutLocationMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleBackground content, LinearLayout gpsMessageLayout, ZTextView gpsMessageSubtitle,
      LinearLayout gpsMessageTextLayout, ZTextView gpsMessageTitle, ZTriangle gpsTriangleView,
      IconFont leftIcon, FrameLayout leftIconContainer, ConstraintLayout mapContainer,
      IconFont myLocation, ZImageView pinMapPin, LinearLayout pinMessageLayout,
      LinearLayout pinMessageTextLayout, ZTextView pinSubtitle, ZTextView pinTitle,
      LinearLayout poiLayout, FrameLayout poiTitleContainer, ZTextView poiTitlePin,
      LinearLayout promptLayout, ZTextView promptSubtitle, ZTextView promptTitle,
      ZTriangle triangleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.gpsMessageLayout = gpsMessageLayout;
    this.gpsMessageSubtitle = gpsMessageSubtitle;
    this.gpsMessageTextLayout = gpsMessageTextLayout;
    this.gpsMessageTitle = gpsMessageTitle;
    this.gpsTriangleView = gpsTriangleView;
    this.leftIcon = leftIcon;
    this.leftIconContainer = leftIconContainer;
    this.mapContainer = mapContainer;
    this.myLocation = myLocation;
    this.pinMapPin = pinMapPin;
    this.pinMessageLayout = pinMessageLayout;
    this.pinMessageTextLayout = pinMessageTextLayout;
    this.pinSubtitle = pinSubtitle;
    this.pinTitle = pinTitle;
    this.poiLayout = poiLayout;
    this.poiTitleContainer = poiTitleContainer;
    this.poiTitlePin = poiTitlePin;
    this.promptLayout = promptLayout;
    this.promptSubtitle = promptSubtitle;
    this.promptTitle = promptTitle;
    this.triangleView = triangleView;
  }

  /**
   * This is abstract, so the binding class for this layout decides how a TextSource reaches the
   * views.
   */
  public abstract void setViewmodel(TextSource viewmodel);

  public TextSource getViewmodel() {
    return mViewmodel;
  }

  public static LayoutLocationMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLocationMapBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false yields a root view attached to no view group, which
    // the caller adds where needed.
    return (LayoutLocationMapBinding)ViewDataBinding.inflateInternal(inflater,
        LayoutIds.layout_location_map, null, false, component);
  }

  public static LayoutLocationMapBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLocationMapBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot pass unchanged to inflateInternal together with the layout id.
    return (LayoutLocationMapBinding)ViewDataBinding.inflateInternal(inflater,
        LayoutIds.layout_location_map, root, attachToRoot, component);
  }

  public static LayoutLocationMapBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLocationMapBinding bind(View view, Object component) {
    // bind looks up the binding for the view using the layout_location_map id, so the view should
    // be the root of that layout.
    return (LayoutLocationMapBinding)bind(component, view, LayoutIds.layout_location_map);
  }
}
