/*
 * Declares the view fields and inflate/bind entry points for the tamper_detail_section_item
 * layout, plus the abstract setter that TamperDetailSectionItemBindingImpl implements. The static
 * inflate overloads fall through to the four-argument form, which calls
 * ViewDataBinding.inflateInternal with the layout id. The bind overloads attach to a view that is
 * already inflated.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.zomato.ordering.velvero.VelveRoSectionsData;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZTextView;

import app.ordering.module.core.R;

/**
 * Base binding for the tamper_detail_section_item layout. It holds the view references and the
 * VelveRoSectionsData model; the subclass decides how the model maps onto the views.
 */
public abstract class TamperDetailSectionItemBinding extends ViewDataBinding {
  public final Barrier barrier1;

  public final ImageView ivBig;

  public final ImageView ivSmall;

  public final NitroZSeparator separator;

  public final ZTextView tvSubtitle;

  public final ZTextView tvTitle;

  /**
   * Written by the subclass in setViewModel and read back unchanged by getViewModel.
   */
  public VelveRoSectionsData mViewModel;

  public TamperDetailSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1, ImageView ivBig, ImageView ivSmall, NitroZSeparator separator,
      ZTextView tvSubtitle, ZTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.ivBig = ivBig;
    this.ivSmall = ivSmall;
    this.separator = separator;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the model, mark the binding dirty and request a rebind; setting the
   * field alone would not refresh the views.
   */
  public abstract void setViewModel(VelveRoSectionsData viewModel);

  public VelveRoSectionsData getViewModel() {
    return mViewModel;
  }

  public static TamperDetailSectionItemBinding inflate(LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TamperDetailSectionItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy.
    return inflate(inflater, null, false, bindingComponent);
  }

  public static TamperDetailSectionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TamperDetailSectionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Every inflate path ends here, so changing the layout id affects all of them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tamper_detail_section_item, root, attachToRoot, bindingComponent);
  }

  public static TamperDetailSectionItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TamperDetailSectionItemBinding bind(View view,
      Object bindingComponent) {
    // Binds to a view that was already inflated from tamper_detail_section_item.
    return ViewDataBinding.bind(bindingComponent, view, R.layout.tamper_detail_section_item);
  }
}
