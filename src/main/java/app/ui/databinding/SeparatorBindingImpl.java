/*
 * Binds an ItemModel to a single NitroZSeparator, copying its visibility, separator type and
 * both-side indentation onto the view. setItem, or a whole-object change on the observed item,
 * sets bit 0x1, and invalidateAll sets 0x2. executeBindings rewrites all three properties when
 * either bit is set. The layout's root views arrive as an array.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.separatorNew.NitroZSeparator;

import d.b.b.b.identifiers.ItemModel;

public class SeparatorBindingImpl extends ItemBinding
{
  public final NitroZSeparator separator;
  public long dirtyFlags;
  
  public SeparatorBindingImpl(DataBindingComponent bindingComponent, View[] views)
  {
    // The first root serves as this binding's root, while all roots are searched when mapping the
    // separator.
    super(bindingComponent, views[0], 1);
    dirtyFlags = -1L;
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, views, 1, null, null);
    separator = ((NitroZSeparator)bindings[0]);
    separator.setTag(null);
    setRootTag(views);
    invalidateAll();
  }
  
  @Override
  public void setItem(ItemModel itemModel)
  {
    // Observing the item as local field 0 routes its change events to markModelDirty.
    updateRegistration(0, itemModel);
    item = itemModel;
    synchronized (this)
    {
      dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(832);
    super.requestRebind();
  }
  
  /**
   * Only fieldId 0, a whole-object change, triggers a rebind. A change reported for a single
   * property id returns false and leaves the separator as it is.
   */
  public final boolean markModelDirty(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    ItemModel itemModel = item;
    int visibility = 0;
    // Both bits share one pass, because the three separator properties are written together.
    long itemFlags = flags & 0x3;
    int separatorType;
    boolean bothSideIndented;
    // With a null item, the separator gets visibility 0, type 0 and no indentation.
    if ((itemFlags != 0L) && (itemModel != null))
    {
      visibility = itemModel.getSeparatorVisibility();
      separatorType = itemModel.getSeparatorType();
      bothSideIndented = itemModel.isBothSideIndented();
    }
    else
    {
      separatorType = 0;
      bothSideIndented = false;
    }
    if (itemFlags != 0L)
    {
      separator.setVisibility(visibility);
      separator.setZSeparatorType(separatorType);
      separator.setBothSideIntented(bothSideIndented);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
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
      // Bit 0x2 lies inside the 0x3 mask, so the next pass rewrites the separator.
      dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    if (localFieldId != 0) {
      return false;
    }
    return markModelDirty(fieldId);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean handled;
    if (832 == variableId)
    {
      setItem((ItemModel)variable);
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
}
