/*
 * Feeds a LiveData of CyraVioData into the CyraVio overlay view. setOverlayData registers the
 * LiveData under local field 0 and stores it. Each later value change reaches onFieldChange, sets
 * dirty bit 1 and schedules a rebind. executeBindings then reads the current value and hands it,
 * possibly null, to CyraVio.applyItem. Bit 2 is set only by invalidateAll, which forces the same
 * apply.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.application.zomato.R;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;

public class FragmentPrivoLiaContentBinding extends CyraVioBinding {

  /**
   * Only the frame layout without a binding tag is listed, at slot 2. Slot 0 is the root frame
   * layout and slot 1 the overlay.
   */
  public static final SparseIntArray viewIds;

  public final FrameLayout frameLayout2;
  public long dirtyFlags = -1L;


  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.faw_content_frame_layout, 2);
  }


  public FragmentPrivoLiaContentBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  private FragmentPrivoLiaContentBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        1,
        (FrameLayout) bindings[2],
        (CyraVio) bindings[1]);
    this.overlay.setTag(null);
    this.frameLayout2 = (FrameLayout) bindings[0];
    this.frameLayout2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public final boolean onOverlayDataChanged(int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData<CyraVioData> overlayDataOverlayData = this.mOverlayData;
    CyraVioData overlayDataJava_lang_ObjectNullOverlayData = null;

    // Mask 3 covers both bits: a new or changed LiveData (1) and a full invalidate (2).
    if (((dirtyFlags & 3L) != 0) && overlayDataOverlayData != null) {
        // read overlayData.getValue()
        overlayDataJava_lang_ObjectNullOverlayData = overlayDataOverlayData.getValue();
    }
    if ((dirtyFlags & 3L) != 0) {
      // With no LiveData, or one holding no value yet, applyItem is called with null.
      CyraVio.applyItem(this.overlay, overlayDataJava_lang_ObjectNullOverlayData);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onOverlayDataChanged(fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 413 is the variable id for the overlay data; other ids return false.
    if (413 == variableId) {
      setOverlayData((androidx.lifecycle.MutableLiveData<CyraVioData>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOverlayData(final androidx.lifecycle.MutableLiveData<CyraVioData> overlayData) {
    // Registering replaces any LiveData observed earlier under slot 0. Value changes are observed
    // only while a lifecycle owner is set on this binding.
    updateLiveDataRegistration(0, overlayData);
    this.mOverlayData = overlayData;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(413);
    super.requestRebind();
  }

}
