/*
 * Base binding for the item_hygiene_rating layout, holding one ZListItemViewModel variable. Its
 * static helpers bind an existing view or inflate the layout through ViewDataBinding. The
 * overloads without a component use DataBindingUtil's default component, and subclasses implement
 * setVm.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;
import app.zlistitem.ZListItemViewModel;
public abstract class ItemHygieneRatingBinding
  extends ViewDataBinding
{
  /**
   * Read back as is by getVm; it stays null until a subclass stores a model in it.
   */
  public ZListItemViewModel mVm;
  
  public ItemHygieneRatingBinding(Object bindingComponent, View root, int localFieldCount)
  {
    super(bindingComponent, root, localFieldCount);
  }
  
  @Deprecated
  public static ItemHygieneRatingBinding bind(View view, Object component)
  {
    return (ItemHygieneRatingBinding)ViewDataBinding.bind(component, view, LayoutIds.item_hygiene_rating);
  }
  
  public static ItemHygieneRatingBinding bind(View view)
  {
    // Forwards to the component overload with the default component, which is null when none has
    // been set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ItemHygieneRatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    return (ItemHygieneRatingBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_hygiene_rating, root, attachToRoot, component);
  }
  
  public static ItemHygieneRatingBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static ItemHygieneRatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ItemHygieneRatingBinding inflate(LayoutInflater inflater, Object component)
  {
    // Inflates with no parent and without attaching, so the new root gets no layout params from a
    // parent.
    return (ItemHygieneRatingBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_hygiene_rating, null, false, component);
  }
  
  public ZListItemViewModel getVm()
  {
    return mVm;
  }
  
  public abstract void setVm(ZListItemViewModel vm);
}
