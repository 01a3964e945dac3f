/*
 * Captures the row's four views and keeps a two-bit dirty word guarded by the binding's lock.
 * executeBindings writes the name, the formatted price and the count, and the framework runs it
 * after requestRebind. setViewModel and onFieldChange only set bit 1 and schedule a pass, while
 * invalidateAll replaces the word with bit 2.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.IdResources;
import app.menu.item.MenuItemViewModel;

import com.library.tonguestun.faworderingsdk.menu.rv.menuitem.MenuItemData;
import com.zomato.ui.lib.molecules.ZStepper;

import java.text.DecimalFormat;

/**
 * Generated-style binding of layout menu_item: shows the name and price of the view model's
 * MenuItemData and its count on the stepper, and rebinds whenever the view model reports a change
 * (a new item is set, or its count changed).
 */
public class MenuItemBinding2 extends MenuItemBinding {

    /** Bit 1: the view model or one of its fields changed; bit 2: full bind. */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    /**
     * mboundView1 shows the item name and mboundView2 the price, as written in executeBindings.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    /** The row's stepper (found by id); its holder hands its taps on. */
    public final ZStepper stepper;
    /**
     * Maps the stepper's view id to slot 3 so mapBindings can place a view that carries no binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdResources.dish_stepper, 3);
    }

    public MenuItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 4 slots: 0 root, 1 name, 2 price, 3 stepper.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MenuItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.stepper = (ZStepper) bindings[3];
        setRootTag(root);
        // Sets bit 2 so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 151 is accepted; any other id is left alone and false is returned.
        if (151 != variableId) {
            return false;
        }
        setViewModel((MenuItemViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(MenuItemViewModel viewModel) {
        // Moves the slot 0 observation to the new view model; null only drops the old one.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any field id from slot 0 counts, so every property change of the view model rebinds the
        // whole row.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MenuItemViewModel viewModel = this.mViewModel;
        // Either bit rebinds all three views together, since they all come from the same item.
        if ((dirtyFlags & 3) != 0) {
            // A null view model or item clears both texts and sets the count to 0.
            MenuItemData item = viewModel != null ? viewModel.getItem() : null;
            this.mboundView1.setText(item != null ? item.getItemName() : null);
            // The pattern prints at most two decimals and drops trailing zeros: a price of 40.0
            // shows the prefix then 40, and 40.50 shows the prefix then 40.5.
            this.mboundView2.setText(item != null ? new DecimalFormat("\u20b9#.##").format(item.getPrice()) : null);
            this.stepper.setCount(item != null ? item.getQuantity() : 0);
        }
    }
}
