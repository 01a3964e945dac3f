/*
 * Wraps an inflated restaurant card layout. mapBindings finds the root FrameLayout and three views
 * by id and hands the three to RestaurantItemBinding. The layout has no variables and no observed
 * fields, so the dirty-flag cycle only records whether a bind pass is still due and never writes
 * to the views.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZCircleIconView;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2RestaurantCartType3;

public class RestaurantCartType3Binding extends RestaurantItemBinding {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  
  public long  dirtyFlags = -1L;
  
  public final FrameLayout  rootFrame;
  
  static {
    viewIdIndex.put(R.id.ribbonNoteLayout, 1);
    viewIdIndex.put(R.id.resCardType3, 2);
    viewIdIndex.put(R.id.rightCircleIcon, 3);
  }
  
  public RestaurantCartType3Binding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // 4 slots: the root at 0 and the three ids from viewIdIndex at 1 to 3.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, viewIdIndex));
  }
  
  private RestaurantCartType3Binding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The 0 means no observable local fields. The slots are passed in the superclass's parameter
    // order, not in slot order.
    super(paramDataBindingComponent, paramView, 0, (ZV2RestaurantCartType3)paramArrayOfObject[2], (View)paramArrayOfObject[1], (ZCircleIconView)paramArrayOfObject[3]);
    this.rootFrame = (FrameLayout)paramArrayOfObject[0];
    this.rootFrame.setTag((Object)null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    // Clears the flags only, so hasPendingBindings turns false after the first pass.
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Accepts any id and value but stores nothing, so every caller sees success.
    return true;
  }
}
