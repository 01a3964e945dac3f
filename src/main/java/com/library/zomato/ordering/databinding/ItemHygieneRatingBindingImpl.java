/*
 * Binds a ZListItemViewModel to a row made of a LinearLayout, a NitroTextView title, a ZTextView
 * description and an ImageView. It observes two local fields: slot 0 for the view model and slot 1
 * for the model's data object. Changes to these set bit 0x1 or 0x2, while invalidateAll sets 0x4.
 * executeBindings reads the title, description and image URL from vm.data, re-registers slot 1 on
 * that data object, and sets all three views whenever any bit is pending.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lib.ui.kit.common.image.ImageUtils;
import app.zlistitem.ZListItemViewModel;

import com.zomato.ui.android.nitro.itemzlistitem.ZListItemRvData;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.lib.atom.ZTextView;

public class ItemHygieneRatingBindingImpl
  extends ItemHygieneRatingBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  /**
   * Bits are 0x1 for a model set or wholly changed, 0x2 for model field 353 or a data object
   * change, and 0x4 for invalidateAll. Starting at -1 leaves all bits set for the first pass.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayout mboundView0;
  public final NitroTextView mboundView1;
  public final ZTextView mboundView2;
  public final ImageView mboundView3;
  
  public ItemHygieneRatingBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // Maps 4 views from the root, with no included layouts and no extra id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  public ItemHygieneRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Two observable slots: 0 for the model and 1 for its data object.
    super(bindingComponent, root, 2);
    mboundView0 = ((LinearLayout)bindings[0]);
    mboundView0.setTag(null);
    mboundView1 = ((NitroTextView)bindings[1]);
    mboundView1.setTag(null);
    mboundView2 = ((ZTextView)bindings[2]);
    mboundView2.setTag(null);
    mboundView3 = ((ImageView)bindings[3]);
    mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  private boolean onChangeVm(ZListItemViewModel vm, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x1;
        return true;
      }
    }
    // Field 353 on the model is handled like a change of the data object and sets bit 0x2; any
    // other field id returns false.
    if (fieldId == 353)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeVmListItemRvData(ZListItemRvData listItemRvData, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ZListItemViewModel vm = mVm;
    // Only titleText is initialised here; the other two are assigned on every branch below, so
    // each path leaves all three defined.
    CharSequence titleText = null;
    CharSequence descriptionText;
    String imageUrl;
    if ((dirtyFlags & 0x7) != 0L)
    {
      ZListItemData listItemData;
      if (vm != null) {
        listItemData = vm.data;
      } else {
        listItemData = null;
      }
      // Re-registers slot 1 on each pass, so only the current data object's changes reach the
      // binding. Passing null when there is no data stops observing that slot.
      updateRegistration(1, listItemData);
      if (listItemData != null)
      {
        imageUrl = listItemData.getImageUrl();
        descriptionText = listItemData.getDescriptionText();
        titleText = listItemData.getTitleText();
      }
      else
      {
        imageUrl = null;
        descriptionText = null;
      }
    }
    else
    {
      imageUrl = null;
      descriptionText = null;
    }
    if ((dirtyFlags & 0x7) != 0L)
    {
      // All three views are set together, so a null model or null data passes null to the title,
      // the description and the image loader.
      TextViewBindingAdapter.setText(mboundView1, titleText);
      TextViewBindingAdapter.setText(mboundView2, descriptionText);
      ImageUtils.loadImage(mboundView3, imageUrl);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns 4, replacing pending bits; any set bit leads to the same full rebind.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId)
    {
    default: 
      return false;
    case 1: 
      return onChangeVmListItemRvData((ZListItemRvData)object, fieldId);
    case 0: 
      return onChangeVm((ZListItemViewModel)object, fieldId);
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Only variable id 838 is handled; any other id changes nothing and returns false.
    if (838 == variableId)
    {
      setVm((ZListItemViewModel)variable);
      return true;
    }
    return false;
  }
  
  @Override
  public void setVm(ZListItemViewModel vm)
  {
    // Moves the slot 0 listener from any previous model to this one, so later changes to it arrive
    // in onFieldChange.
    updateRegistration(0, vm);
    mVm = vm;
    synchronized (this)
    {
      mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(838);
    super.requestRebind();
  }
}
