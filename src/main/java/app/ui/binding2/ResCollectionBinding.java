/*
 * Declares the typed handle for the restaurant collection row, holding only the bound
 * CollectionViewModel with setItem left to a subclass. inflate creates a new view of that layout
 * with no parent, not attached, using the default binding component, and returns it wrapped in
 * this type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.LayoutIds;
import app.restaurant.feed.CollectionViewModel;

public abstract class ResCollectionBinding extends ViewDataBinding {
  public CollectionViewModel mItem;

  public ResCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(CollectionViewModel item);

  public static ResCollectionBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ResCollectionBinding>inflateInternal(inflater, LayoutIds.item_res_collection, null, false, component);
  }
}
