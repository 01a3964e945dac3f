/*
 * Binds a title, subtitle and value row to an InfinityTitleSubTitleVM. Setting the view model or
 * calling invalidateAll raises bits in dirtyFlags and requests a rebind. executeBindings then
 * takes and clears the flags under the lock, reads the item data once per value, and writes three
 * texts, a background colour and four guideline offsets. The view model is observed as local field
 * 0, so its change notices return through onFieldChange.
 */
package app.ui.binding3;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.InfinityTitleSubTitleVM;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.text.ZTextData;

import app.resources3.ResourceUtils;
import app.ui.binding.ViewBindings;

public class TitleSubTitleBinding extends TitleSubtitleValueBinding {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  
  // bit 0: view model changed, bit 1: full rebind requested
  public long  dirtyFlags = -1L;
  
  public final ConstraintLayout  rootLayout;
  
  public final ZTextView  subTitleView;
  
  static {
    viewIdIndex.put(R.id.gl_center, 8);
  }
  
  public TitleSubTitleBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // 9 slots: the root at 0, gl_center at 8 through viewIdIndex, and the rest through binding
    // tags.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 9, null, viewIdIndex));
  }
  
  private TitleSubTitleBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    // The 1 declares a single observable local field, the view model. The slot order follows the
    // superclass's parameters, not the slot numbers.
    super(paramDataBindingComponent, paramView, 1, (Guideline)arrayOfObject[4], (Guideline)arrayOfObject[8], (Guideline)arrayOfObject[2], (Guideline)arrayOfObject[1], (Guideline)arrayOfObject[3], (ZTextView)arrayOfObject[5], (ZTextView)arrayOfObject[7]);
    this.guideline1.setTag((Object)null);
    this.guideline3.setTag((Object)null);
    this.guideline4.setTag((Object)null);
    this.guideline5.setTag((Object)null);
    this.rootLayout = (ConstraintLayout)arrayOfObject[0];
    this.rootLayout.setTag((Object)null);
    this.subTitleView = (ZTextView)arrayOfObject[6];
    this.subTitleView.setTag((Object)null);
    this.titleView.setTag((Object)null);
    this.valueView.setTag((Object)null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void setTitleSubtitleVM(InfinityTitleSubTitleVM titleSubtitleVM) {
    // Moves the change listener for local field 0 to the new view model before the flag is raised
    // and a rebind is requested.
    updateRegistration(0, titleSubtitleVM);
    this.mTitleSubtitleVM = titleSubtitleVM;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(832);
    super.requestRebind();
  }
  
  public final boolean onVmFieldChanged(int paramInt) {
    if (paramInt != 0) {
      boolean bool = false;
      return bool;
    } 
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    InfinityTitleSubTitleVM infinityTitleSubTitleVM = this.mTitleSubtitleVM;
    int j = 0;
    ZTextData subTitle = null;
    // l1 is non-zero for either bit, so a new view model and a full invalidation take the same
    // path.
    long l1 = 3L & l;
    ZTextData value;
    int bgColor;
    ZTextData title;
    int i;
    // With a view model but no item data, the texts stay null, the spacing still gets the extra
    // dimension and the background falls back to white.
    if (l1 != 0L && infinityTitleSubTitleVM != null) {
      InfinityTitleSubTitleVM.Companion.ItemData item = infinityTitleSubTitleVM.getItemData();
      title = item != null ? item.getTitle() : null;
      // i and j read the same dimension, so all four guidelines end up with equal offsets.
      i = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra);
      j = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra);
      InfinityTitleSubTitleVM.Companion.ItemData item1 = infinityTitleSubTitleVM.getItemData();
      value = item1 != null ? item1.getValue() : null;
      InfinityTitleSubTitleVM.Companion.ItemData item2 = infinityTitleSubTitleVM.getItemData();
      bgColor = item2 != null ? item2.getBgColor() : ResourceUtils.getColor(R.color.color_white);
      InfinityTitleSubTitleVM.Companion.ItemData item3 = infinityTitleSubTitleVM.getItemData();
      if (item3 != null) {
        subTitle = item3.getSubTitle();
      }
    } else {
      // With no view model the offsets become 0 and bgColor becomes 0, which ColorDrawable draws
      // as fully transparent.
      title = null;
      value = null;
      i = 0;
      bgColor = 0;
    } 
    if (l1 != 0L) {
      // guideline1 and guideline3 are offset from the end, while guideline4 and guideline5 are
      // offset from the start.
      this.guideline1.setGuidelineEnd(j);
      this.guideline3.setGuidelineEnd(i);
      this.guideline4.setGuidelineBegin(i);
      this.guideline5.setGuidelineBegin(j);
      // A new ColorDrawable is created on every pass.
      this.rootLayout.setBackground(new ColorDrawable(bgColor));
      ViewBindings.setTextData(this.subTitleView, subTitle);
      ViewBindings.setTextData(this.titleView, title);
      ViewBindings.setTextData(this.valueView, value);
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
      // Assigning 2 drops any pending bit 0, which is harmless because executeBindings masks with
      // 3 and treats both bits alike.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Local field 0 is the view model registered in setTitleSubtitleVM; any other id is ignored.
    if (paramInt1 != 0)
      return false; 
    InfinityTitleSubTitleVM vm = (InfinityTitleSubTitleVM)paramObject;
    return onVmFieldChanged(paramInt2);
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Only variable id 832 is accepted; any other id returns false.
    if (832 == paramInt) {
      setTitleSubtitleVM((InfinityTitleSubTitleVM)paramObject);
      return true;
    } 
    return false;
  }
}
