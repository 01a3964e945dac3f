/*
 * Binds a bottom sheet that shows a list: mapBindings finds the container and the RecyclerView by
 * tag, and setVm stores the view model and watches it as local field 0. Setting the view model, or
 * a whole-object change on it, sets bit 0x1, and invalidateAll sets 0x2. executeBindings then
 * gives the RecyclerView the view model's adapter and a new DefaultItemAnimator, or null for both
 * when no view model is set.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.infinity.confirmation.viewmodels.BottomSheetMultiLineVM;
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter;

public class BottomSheetMultilineViewBinding extends BottomSheetMultiLineBinding {

  public final FrameLayout bottomSheetContainer;
  public final RecyclerView itemsRecycler;
  public long dirtyFlags = -1L;

  public BottomSheetMultilineViewBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots, 0 for the root container and 1 for the recycler; with no id map, both are located
    // by layout tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private BottomSheetMultilineViewBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observed local fields, matching the single registration that setVm makes.
    super(bindingComponent, root, 1);
    this.bottomSheetContainer = (FrameLayout) bindings[0];
    this.bottomSheetContainer.setTag(null);
    this.itemsRecycler =
        (RecyclerView)
            bindings[1];
    this.itemsRecycler.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    if (832 == variableId) {
      setVm((BottomSheetMultiLineVM) value);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(BottomSheetMultiLineVM vm) {
    // Replaces any earlier observation with one on the new view model, so changes from the old one
    // no longer reach onChangeVm.
    updateRegistration(0, vm);
    this.mVm = vm;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // 832 is the same id that setVariable accepts for this view model.
    notifyPropertyChanged(832);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object vm, int fieldId) {
    switch (localFieldId) {

      case 0:
        {
          BottomSheetMultiLineVM changedVm = (BottomSheetMultiLineVM) vm;
          return onChangeVm(fieldId);
        }
    }
    return false;
  }

  public final boolean onChangeVm(int fieldId) {
    // Only field id 0, a change of the whole object, dirties the binding; any other property
    // change returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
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
      // Reading and clearing the flags under the lock lets a change that arrives during this pass
      // set new bits for the next one.
      this.dirtyFlags = 0;
    }
    BottomSheetMultiLineVM vm = mVm;
    UniversalAdapter vmAdapter = null;
    DefaultItemAnimator mVmItemAnimator = null;

    if ((dirtyFlags & 0x3L) != 0) {

      if (vm != null) {
        // the adapter is a lazily created property of the view model
        vmAdapter = vm.getAdapter();
        // Each pass that matches the mask makes a fresh animator, so a setVm call followed by
        // invalidateAll gives the recycler two different instances.
        mVmItemAnimator = new DefaultItemAnimator();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.itemsRecycler.setAdapter(vmAdapter);
      this.itemsRecycler.setItemAnimator(mVmItemAnimator);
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
