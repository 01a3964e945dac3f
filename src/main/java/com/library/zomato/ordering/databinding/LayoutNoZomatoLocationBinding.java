/*
 * Declares the seven views and the SearchResultsView variable of a layout with two buttons, a
 * title, a subtitle and two guidelines, plus the static factories that build the binding. Each
 * inflate or bind overload without a component argument forwards to its twin using
 * DataBindingUtil's default component. Those twins inflate or bind against this layout's id. The
 * subclass supplies setViewmodel and the actual binding logic.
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
import address.viewmodel.SearchResultsView;

public abstract class LayoutNoZomatoLocationBinding extends ViewDataBinding {
  //views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomsheetRoot;

  @NonNull
  public final com.zomato.ui.lib.atom.ZButton currentLocation;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline endGuideline;

  @NonNull
  public final com.zomato.ui.lib.atom.ZButton manualLocation;

  @NonNull
  public final com.zomato.ui.lib.atom.ZTextView sectionSubtitle;

  @NonNull
  public final com.zomato.ui.lib.atom.ZTextView sectionTitle;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline startGuideline;

  //variables
  public SearchResultsView mViewmodel;

  public LayoutNoZomatoLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
       androidx.constraintlayout.widget.ConstraintLayout BottomsheetRoot,
       com.zomato.ui.lib.atom.ZButton CurrentLocation,
       androidx.constraintlayout.widget.Guideline EndGuideline,
       com.zomato.ui.lib.atom.ZButton ManualLocation,
       com.zomato.ui.lib.atom.ZTextView SectionSubtitle,
       com.zomato.ui.lib.atom.ZTextView SectionTitle,
       androidx.constraintlayout.widget.Guideline StartGuideline) {
    // _localFieldCount is the number of observed slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomsheetRoot = BottomsheetRoot;
    this.currentLocation = CurrentLocation;
    this.endGuideline = EndGuideline;
    this.manualLocation = ManualLocation;
    this.sectionSubtitle = SectionSubtitle;
    this.sectionTitle = SectionTitle;
    this.startGuideline = StartGuideline;
  }
  /**
   * The implementation stores the view model and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable SearchResultsView Viewmodel);
  @Nullable
  public SearchResultsView getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutNoZomatoLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutNoZomatoLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_no_zomato_location, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutNoZomatoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutNoZomatoLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the view comes back detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_no_zomato_location, null, false, component);
  }
  public static LayoutNoZomatoLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutNoZomatoLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating a new one.
    return ViewDataBinding.bind(component, view, LayoutIds.layout_no_zomato_location);
  }
}
