/*
 * Abstract binding for the two text item layout that holds a TwoTextItemModel variable, set
 * through the abstract setItem, and exposes no view fields. The static inflate inflates
 * LayoutResources.two_text_item with the default binding component and casts the result to this
 * type.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutResources;
import app.orderstatus.twotext.TwoTextItemModel;

public abstract class TwoTextItemBinding extends ViewDataBinding {
  // variables
  public TwoTextItemModel itemData;

  public TwoTextItemBinding(Object bindingComponent, android.view.View root, int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setItem(TwoTextItemModel item);

  public static TwoTextItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                           boolean attachToRoot) {
    DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // If the layout resource maps to another binding type, this cast throws ClassCastException.
    return (TwoTextItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.databinding.LayoutResources.two_text_item, root, attachToRoot, component);
  }
}
