/*
 * Draws a spacer row whose top padding, side padding and background color come from the item data
 * inside a SpaceVM. setViewModel registers the model for change events and sets flag 0x1,
 * invalidateAll sets 0x2, and each of them requests a rebind. executeBindings then takes the flags
 * under the lock, reads vm.item and writes padding and a color drawable onto the single container
 * view. A model property change with field id 0 sets 0x1 again, so the next pass rereads every
 * value.
 */
package app.ui.binding3;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.SpaceVM;

import app.resources3.ResourceUtils;

public class ListItemSpaceBinding extends SpaceItemBinding {

    // views
    public final LinearLayout container;

    public ListItemSpaceBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a one-slot array, and slot 0 holds the root container; no id map is
        // passed because only the tagged root is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ListItemSpaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.container = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker once the view has been captured.
        this.container.setTag(null);
        setRootTag(root);
        // Until this call the dirty field still has every bit set from its initializer;
        // invalidateAll narrows it to 0x2, which still triggers a full first pass even though no
        // model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x2 alone already sends executeBindings down its
                // full path, so earlier bits need not be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 832 is accepted. Any other id returns false so the caller knows the
        // variable was not taken, and a value of the wrong type fails the cast.
        if (832 == variableId) {
            setViewModel((SpaceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SpaceVM viewModel) {
        // Local field 0 routes the model's property changes to onFieldChange; passing null drops
        // the earlier registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case (0) :
                return onVmChanged(fieldId);
        }
        return false;
    }
    public final boolean onVmChanged(int fieldId) {
        // Only field id 0 marks the binding dirty; other property ids return false and leave the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during the pass sets new flags and is picked up by the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpaceVM vm = viewModel;
        int backgroundColor = 0;
        int vmItemSpace = 0;
        int horizontalPadding = 0;
        // without a view model every value stays 0
        if ((dirtyFlags & 0x3L) != 0 && vm != null) {
            // When vm is set but item is null, space falls back to the base spacing dimension,
            // padding to 0 and the color to transparent.
            SpaceVM.Companion.ItemData vmItem = vm.item;
            // read vm.item.space
            vmItemSpace = (vmItem != null) ? vmItem.getSpace() : ResourceUtils.getDimensionPixelSize2(R.dimen.sushi_spacing_base);
            // read vm.item.horizontalPadding
            Integer vmItemHorizontalPadding = (vmItem != null) ? vmItem.getHorizontalPadding() : null;
            // A null padding becomes 0, so start and end padding are reset to zero rather than
            // left at their old values.
            horizontalPadding = ((vmItemHorizontalPadding) == (null)) ? 0 : vmItemHorizontalPadding;
            // read vm.item.backgroundColorResourceValue
            Integer vmItemBackgroundColorResourceValue = (vmItem != null) ? vmItem.getBackgroundColorResourceValue() : null;
            if(vmItemBackgroundColorResourceValue != null) {
                // A non-null resource value is used directly as the color int with no lookup; only
                // when it is null is the backgroundColor resource id resolved through
                // ResourceUtils.getColorById.
                backgroundColor = vmItemBackgroundColorResourceValue.intValue();
            }
            else {
                // read ResourceUtils.getColorById(vm.item == null ? R.color.color_transparent : vm.item.backgroundColor)
                backgroundColor = ResourceUtils.getColorById((vmItem != null) ? vmItem.getBackgroundColor() : R.color.color_transparent);
            }
        }
        // The views are written whenever either flag is set, even with a null vm; in that case a
        // padding of 0 and a drawable of color 0 (fully transparent) are applied.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.container, vmItemSpace);
            this.container.setBackground(new ColorDrawable(backgroundColor));
            ViewBindingAdapter.setPaddingStart(this.container, (float) horizontalPadding);
            ViewBindingAdapter.setPaddingEnd(this.container, (float) horizontalPadding);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
