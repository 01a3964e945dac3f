/*
 * Declares the view fields, the two bindable variables and the inflate/bind entry points for the
 * tamper_proof_details layout; VelveRoDetailsBindingImpl supplies the setters. The inflate
 * overloads fall through to the four-argument form, which calls ViewDataBinding.inflateInternal,
 * and the bind overloads attach to a view that already exists.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.ordering.module.core.R;
import app.velvero.VelveRoViewModel;

/**
 * Base binding for the tamper_proof_details screen: page title, close icon, section list, progress
 * view and no-content view. It is driven by a VelveRoViewModel and a close listener.
 */
public abstract class VelveRoDetailsBinding extends ViewDataBinding {
  public final Barrier barrier1;

  public final IconFont iconFont2;

  public final NoContentView noContentView;

  public final NitroTextView pageTitle;

  public final View progressview;

  public final RecyclerView sectionsDataRV;

  /**
   * Stored by the subclass setter; the subclass attaches it to iconFont2 when it rebinds.
   */
  public View.OnClickListener mOnClickClose;

  /**
   * Stored by the subclass setter; the subclass reads its LiveData fields, adapter and retry
   * listener from it during a bind.
   */
  public VelveRoViewModel mViewModel;

  public VelveRoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1, IconFont iconFont2, NoContentView noContentView, NitroTextView pageTitle,
      View progressview, RecyclerView sectionsDataRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.iconFont2 = iconFont2;
    this.noContentView = noContentView;
    this.pageTitle = pageTitle;
    this.progressview = progressview;
    this.sectionsDataRV = sectionsDataRV;
  }

  /**
   * Implementations must store the listener, mark it dirty and request a rebind, otherwise the
   * close icon keeps its old listener.
   */
  public abstract void setOnClickClose(View.OnClickListener onClickClose);

  public View.OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind; the model's LiveData
   * sources are registered later, during the bind.
   */
  public abstract void setViewModel(VelveRoViewModel viewModel);

  public VelveRoViewModel getViewModel() {
    return mViewModel;
  }

  public static VelveRoDetailsBinding inflate(LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VelveRoDetailsBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return inflate(inflater, null, false, bindingComponent);
  }

  public static VelveRoDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VelveRoDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Every inflate path ends here with the tamper_proof_details layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tamper_proof_details, root, attachToRoot, bindingComponent);
  }

  public static VelveRoDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VelveRoDetailsBinding bind(View view, Object bindingComponent) {
    // Binds to a view that was already inflated from tamper_proof_details.
    return ViewDataBinding.bind(bindingComponent, view, R.layout.tamper_proof_details);
  }
}
