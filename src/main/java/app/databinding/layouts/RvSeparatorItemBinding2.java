/*
 * Observes the separator view model in slot 0 and applies its data to the row's root view in
 * executeBindings, which the framework runs after requestRebind. setViewModel and onFieldChange
 * set bit 1, and invalidateAll replaces the flags with bit 2. Flags are read and cleared under the
 * binding's lock.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.LayoutResources;
import cart.rv.models.SeparatorViewModel;
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData;

/**
 * Binds SeparatorItemData onto rv_separator_item: the row's top, bottom and side padding and the
 * row's background colour (the line keeps its own).
 * Dirty bits: 1 the variable (set or changed), 2 a full rebind.
 */
public class RvSeparatorItemBinding2 extends RvSeparatorItemBinding {


    private long mDirtyFlags = -1L;

    public RvSeparatorItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 2 slots: 0 the root, 1 the separator line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private RvSeparatorItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the base class as the separator; one local field slot observes the view
        // model.
        super(bindingComponent, root, 1, (View) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.separator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(SeparatorViewModel value) {
        // Moves the slot 0 observation to the new value; null only drops the old one.
        updateRegistration(0, value);
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's listeners that variable id 151 changed before scheduling the
        // rebind.
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 151 is handled; the cast throws for a value of another type.
        if (151 == variableId) {
            setViewModel((SeparatorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 of slot 0 marks the row dirty; other property ids return false and cause
        // no rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        SeparatorViewModel viewModel = this.mViewModel;
        SeparatorItemData data = viewModel != null ? viewModel.getSeparatorData() : null;
        // With no data the root keeps whatever padding and colour it already had.
        if (data == null) {
            return;
        }
        // Side padding is used for both left and right: side 16, top 8 and bottom 4 give padding
        // (16, 8, 16, 4).
        getRoot().setPadding(data.getSidePadding(), data.getTopPadding(), data.getSidePadding(), data.getBottomPadding());
        // getItemBackgroundColor is treated as a colour resource id and resolved against the
        // root's context; ContextCompat.getColor throws if the id is not a valid resource.
        getRoot().setBackgroundColor(ContextCompat.getColor(getRoot().getContext(), data.getItemBackgroundColor()));
    }
}
