/*
 * Declares the binding type for the timing popup layout: the seven child views it exposes, the
 * TimingSectionViewModel it holds and the factories that build it. inflate and bind pass
 * LayoutIds.item_res_timing_popup and a binding component to ViewDataBinding, falling back to
 * DataBindingUtil's default component. The resulting subclass supplies the views to the
 * constructor and implements setViewmodel.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.separators.ZSeparator;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

import app.view.ids.LayoutIds;
import app.ui.timing.TimingSectionViewModel;

public abstract class ItemResTimingPopupBinding extends ViewDataBinding {
  /**
   * Prefix icon of the title; the subclass shows it only when the title carries an icon code.
   */
  @NonNull
  public final ZIconFontTextView disclaimarIcon;
  /**
   * Header and rows for the secondary timings; the subclass hides both together when that list is
   * null or empty.
   */
  @NonNull
  public final ZTextView happyHoursHeader;
  @NonNull
  public final LinearLayout happyHoursItems;
  /**
   * Header and rows for the primary timings, hidden together by the subclass when that list is
   * null or empty.
   */
  @NonNull
  public final ZTextView openingHoursHeader;
  @NonNull
  public final LinearLayout openingHoursItems;
  @NonNull
  public final ZSeparator zHappyHoursSeperator;
  @NonNull
  public final ZSeparator zOpeningHoursSeperator;

  @Nullable
  public TimingSectionViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Written by the subclass's setViewmodel and null until then; getViewmodel reads it.
   */
  public TimingSectionViewModel mViewmodel;

  /**
   * Stores each view argument unchanged; the subclass casts them out of its mapped bindings array
   * before calling.
   */
  public ItemResTimingPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZIconFontTextView disclaimarIcon, ZTextView happyHoursHeader, LinearLayout happyHoursItems,
      ZTextView openingHoursHeader, LinearLayout openingHoursItems, ZSeparator zHappyHoursSeperator,
      ZSeparator zOpeningHoursSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimarIcon = disclaimarIcon;
    this.happyHoursHeader = happyHoursHeader;
    this.happyHoursItems = happyHoursItems;
    this.openingHoursHeader = openingHoursHeader;
    this.openingHoursItems = openingHoursItems;
    this.zHappyHoursSeperator = zHappyHoursSeperator;
    this.zOpeningHoursSeperator = zOpeningHoursSeperator;
  }

  public abstract void setViewmodel(@Nullable TimingSectionViewModel viewmodel);

  @NonNull
  public static ItemResTimingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResTimingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResTimingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemResTimingPopupBinding)ViewDataBinding.<ItemResTimingPopupBinding>inflateInternal(inflater, LayoutIds.item_res_timing_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemResTimingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must attach the returned view itself.
    return (ItemResTimingPopupBinding)ViewDataBinding.<ItemResTimingPopupBinding>inflateInternal(inflater, LayoutIds.item_res_timing_popup, null, false, component);
  }

  public static ItemResTimingPopupBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResTimingPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout instead of inflating a new one.
    return (ItemResTimingPopupBinding)ViewDataBinding.<ItemResTimingPopupBinding>bind(component, view, LayoutIds.item_res_timing_popup);
  }
}
