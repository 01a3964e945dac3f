/*
 * Declares typed handles to the views of the menu customization fragment layout, including the
 * photo header that comes from an included layout, plus the static ways to inflate or bind it.
 * Inflate calls create the tree from LayoutIds.cd_menu_customization_fragment, while bind wraps a
 * view that already holds it. Both reach the data binding library, which builds the concrete
 * binding and passes the views into the constructor. No bound variables are declared, so the
 * fields are fixed view references.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.HeaderIncludeBinding;
import app.view.ids.LayoutIds;

import com.google.android.material.appbar.AppBarLayout;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.progressView.ZProgressView;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.molecules.ZStepper;

public abstract class CdMenuCustomizationFragmentBinding extends ViewDataBinding {

  public final AppBarLayout appBarLayout;

  public final FrameLayout billBoardContainer;

  public final View billboardOverlayView;

  public final ZButton button;

  public final LinearLayout buttonContainer;

  /**
   * A nested binding for the included layout rather than a view; its views are reached through its
   * own fields.
   */
  public final HeaderIncludeBinding containerPhotos;

  public final ZStepper dishStepperCustomisations;

  public final ZTextView errorMsg;

  public final ZIconFontTextView iconCross;

  public final NoContentView noContentView;

  public final ZProgressView progressView;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public CdMenuCustomizationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, FrameLayout billBoardContainer,
      View billboardOverlayView, ZButton button, LinearLayout buttonContainer,
      HeaderIncludeBinding containerPhotos, ZStepper dishStepperCustomisations,
      ZTextView errorMsg, ZIconFontTextView iconCross, NoContentView noContentView,
      ZProgressView progressView, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.billBoardContainer = billBoardContainer;
    this.billboardOverlayView = billboardOverlayView;
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.containerPhotos = containerPhotos;
    // Linking the nested binding here routes its rebind requests through this binding, so the two
    // update together.
    setContainedBinding(this.containerPhotos);
    this.dishStepperCustomisations = dishStepperCustomisations;
    this.errorMsg = errorMsg;
    this.iconCross = iconCross;
    this.noContentView = noContentView;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public static CdMenuCustomizationFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the one-argument inflate but takes an explicit binding component; without a parent,
   * the root is not attached.
   */
  @Deprecated
  public static CdMenuCustomizationFragmentBinding inflate(LayoutInflater inflater,
      Object unused) {
    return (CdMenuCustomizationFragmentBinding) inflateInternal(inflater, LayoutIds.cd_menu_customization_fragment, null, false, unused);
  }

  public static CdMenuCustomizationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CdMenuCustomizationFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component object passes through to inflateInternal unchanged, and root and attachToRoot
   * follow the LayoutInflater rules.
   */
  @Deprecated
  public static CdMenuCustomizationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object unused) {
    return (CdMenuCustomizationFragmentBinding) inflateInternal(inflater, LayoutIds.cd_menu_customization_fragment, root, attachToRoot, unused);
  }

  /**
   * Looks up the binding for an existing view of this layout using the given component.
   */
  @Deprecated
  public static CdMenuCustomizationFragmentBinding bind(View view, Object unused) {
    return (CdMenuCustomizationFragmentBinding) bind(unused, view, LayoutIds.cd_menu_customization_fragment);
  }
}
