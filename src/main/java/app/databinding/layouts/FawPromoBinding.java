/*
 * Abstract data binding for a promo screen layout that exposes four child views as final fields: a
 * promo edit text, a recycler view, a linear layout and an overlay. A subclass hands the views in
 * already looked up, and the constructor stores them after passing the binding component, root and
 * local field count to ViewDataBinding. The static inflate inflates
 * LayoutResources.fragment_fw_promo with the default binding component and casts the result to
 * this type.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutResources;

import com.zomato.ui.android.nitro.editText.PromoEditText;
import com.zomato.ui.android.overlay.CyraVio;

public abstract class FawPromoBinding extends ViewDataBinding {
  // views
  public final com.zomato.ui.android.nitro.editText.PromoEditText promoEditText;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.widget.LinearLayout linearLayout;
  public final com.zomato.ui.android.overlay.CyraVio overlay;

  /**
   * The four views arrive already resolved; FragmentFwPromoBinding, for one, passes them straight
   * from its mapped bindings array.
   */
  public FawPromoBinding(Object bindingComponent, android.view.View root, int localFieldCount,
                         com.zomato.ui.android.nitro.editText.PromoEditText promoEditText,
                         androidx.recyclerview.widget.RecyclerView recyclerView,
                         android.widget.LinearLayout linearLayout,
                         com.zomato.ui.android.overlay.CyraVio overlay) {
    super(bindingComponent, root, localFieldCount);
    this.promoEditText = promoEditText;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
    this.overlay = overlay;
  }

  public static FawPromoBinding inflate(LayoutInflater inflater, ViewGroup root,
                                        boolean attachToRoot) {
    DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // If the layout resource maps to a binding of another type, this cast throws
    // ClassCastException.
    return (FawPromoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.databinding.LayoutResources.fragment_fw_promo, root, attachToRoot, component);
  }
}
