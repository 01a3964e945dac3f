/*
 * Holds the view references and the static entry points for the layout_location_header_v2 layout,
 * whose view model is a LoadingView. Each inflate or bind overload without a component forwards to
 * its deprecated twin with DataBindingUtil.getDefaultComponent(). That twin calls
 * ViewDataBinding.inflateInternal or bind with the layout id. The class implementing setViewmodel
 * supplies the actual binding of values to views.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

import app.view.ids.LayoutIds;
import address.viewmodel.LoadingView;

public abstract class LayoutLocationHeaderV2Binding extends ViewDataBinding {

  public final Guideline endGuideline;

  public final NitroZSeparator separator;

  public final ZIconFontTextView serviceabilityIcon;

  public final Guideline startGuideline;

  public final ZButton textButtonRightAction;

  public final ZTextView textViewHeader;

  public final ZTextView textViewSubtitle;

  public final ZTextView textViewTitle;

  public final Guideline topGuideline;

  /**
   * This stays null until an implementing setViewmodel stores a value. getViewmodel returns the
   * field as it is.
   */
  public LoadingView mViewmodel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The views are
   * stored by parameter position, so arguments of the same type, such as the three ZTextView or
   * three Guideline slots, must be passed in this exact order.
   */
  public LayoutLocationHeaderV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuideline, NitroZSeparator separator, ZIconFontTextView serviceabilityIcon,
      Guideline startGuideline, ZButton textButtonRightAction, ZTextView textViewHeader,
      ZTextView textViewSubtitle, ZTextView textViewTitle, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.separator = separator;
    this.serviceabilityIcon = serviceabilityIcon;
    this.startGuideline = startGuideline;
    this.textButtonRightAction = textButtonRightAction;
    this.textViewHeader = textViewHeader;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.topGuideline = topGuideline;
  }

  public abstract void setViewmodel(LoadingView viewmodel);

  public LoadingView getViewmodel() {
    return mViewmodel;
  }

  public static LayoutLocationHeaderV2Binding inflate(LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() is the default binding component passed to the deprecated overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLocationHeaderV2Binding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns a binding whose root view is attached to no
    // view group, so the caller adds it where it belongs.
    return (LayoutLocationHeaderV2Binding)ViewDataBinding.inflateInternal(inflater,
        LayoutIds.layout_location_header_v2, null, false, component);
  }

  public static LayoutLocationHeaderV2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLocationHeaderV2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (LayoutLocationHeaderV2Binding)ViewDataBinding.inflateInternal(inflater,
        LayoutIds.layout_location_header_v2, root, attachToRoot, component);
  }

  public static LayoutLocationHeaderV2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLocationHeaderV2Binding bind(View view, Object component) {
    // bind looks up the binding for the given view using the layout_location_header_v2 id, so the
    // view should be the root of that layout.
    return (LayoutLocationHeaderV2Binding)bind(component, view, LayoutIds.layout_location_header_v2);
  }
}
