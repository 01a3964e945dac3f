/*
 * Shows a daily menu list or an empty-state view, depending on the bound page model's isEmpty
 * flag. setMenuData and observed property changes set bits in dirtyFlags under the instance lock
 * and ask for a rebind. executeBindings snapshots and clears those bits, toggles the two views'
 * visibility and lets the model configure the recycler view. Three bits are used: 1 for a new
 * model or whole-object change, 2 for property id 637, and 4 for invalidateAll.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dailymenu.DailyMenuPageViewModel;

import com.zomato.ui.android.emptyStates.NoContentView;

public class FragmentDailyNTextMenuBinding extends FragmentDailyMenuBinding {
    /**
     * The initial -1 sets all bits, so the first pass updates every view.
     */
    public long dirtyFlags = -1;
    public final NoContentView emptyState;
    public final LinearLayout rootLayout;

    public FragmentDailyNTextMenuBinding(DataBindingComponent bindingComponent, View root) {
        // No included layouts and no id-only views. Three slots map the root, the empty-state view
        // and the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private FragmentDailyNTextMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.emptyState = (NoContentView) bindings[1];
        this.emptyState.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMenuData(DailyMenuPageViewModel data) {
        updateRegistration(0, data);
        this.mMenuData = data;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    /**
     * Maps an observed property id to a dirty bit: 0 gives bit 1 and 637 gives bit 2. Any other id
     * returns false, so no rebind is queued.
     */
    public final boolean markDirtyFlag(int bindingFlag) {
        if (bindingFlag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (bindingFlag != 637) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        int data0IsEmptyViewVISIBLEViewVISIBLE;
        int menuDataIsEmptyViewVisibleViewGone;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DailyMenuPageViewModel vm = this.mMenuData;
        // Mask 7 is nonzero for any of the three bits. With a null model isEmpty counts as false,
        // so the list is shown and the empty state hidden.
        long menuDataIsEmpty = 7 & dirtyFlags2;
        boolean data0IsEmpty = false;
        if (menuDataIsEmpty != 0) {
            if (vm != null) {
                data0IsEmpty = vm.isEmpty;
            }
            if (menuDataIsEmpty != 0) {
                dirtyFlags2 = data0IsEmpty ? dirtyFlags2 | 16 | 64 : dirtyFlags2 | 8 | 32;
            }
            if (data0IsEmpty) {
                // Visibility values are View constants, where 0 is VISIBLE and 8 is GONE. An empty
                // menu shows the empty state and hides the list, and the reverse holds otherwise.
                menuDataIsEmptyViewVisibleViewGone = 0;
            } else {
                menuDataIsEmptyViewVisibleViewGone = 8;
            }
            if (data0IsEmpty) {
                data0IsEmptyViewVISIBLEViewVISIBLE = 8;
            } else {
                data0IsEmptyViewVISIBLEViewVISIBLE = 0;
            }
        } else {
            data0IsEmptyViewVISIBLEViewVISIBLE = 0;
            menuDataIsEmptyViewVisibleViewGone = 0;
        }
        if ((dirtyFlags2 & 7) != 0) {
            this.emptyState.setVisibility(menuDataIsEmptyViewVisibleViewGone);
            this.recyclerView.setVisibility(data0IsEmptyViewVISIBLEViewVISIBLE);
        }
        // Mask 5 leaves out bit 2. A change to property 637 alone (flags 2) only updates
        // visibility and does not set up the recycler view again, while a new model or
        // invalidateAll does.
        if ((dirtyFlags2 & 5) != 0 && vm != null) {
            vm.setupRecyclerView(this.recyclerView);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 4 alone. Masks 7 and 5 both include it, so a full pass runs.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        DailyMenuPageViewModel viewModel = (DailyMenuPageViewModel) object;
        return markDirtyFlag(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 832 is accepted, and other ids return false.
        if (832 != variableId) {
            return false;
        }
        setMenuData((DailyMenuPageViewModel) variable);
        return true;
    }
}
