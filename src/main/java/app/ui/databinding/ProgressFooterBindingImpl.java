/*
 * Data binding for a layout whose root is a single ZProgressFooter, with a ReviewLoaderItem
 * variable. It keeps dirty bits like the other bindings, but executeBindings only clears them and
 * writes nothing to the footer.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.customViews.ZProgressFooter;

import app.recyclerview.list.ReviewLoaderItem;

public class ProgressFooterBindingImpl
  extends ReviewLoaderItemBinding
{
  public final ZProgressFooter progressFooter;
  public long dirtyFlags;
  
  public ProgressFooterBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // One observed local field. A whole-object change on it (fieldId 0) sets 0x1 through
    // markFieldDirty, and other field ids return false.
    super(bindingComponent, root, 1);
    dirtyFlags = -1L;
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
    progressFooter = ((ZProgressFooter)bindings[0]);
    progressFooter.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  public final boolean markFieldDirty(int fieldId)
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
    synchronized (this)
    {
      dirtyFlags = 0L;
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
    return markFieldDirty(fieldId);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean handled;
    if (359 == variableId)
    {
      // The item is stored directly, without setting a dirty bit or requesting a rebind.
      loaderItem = ((ReviewLoaderItem)variable);
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
}
