/*
 * Binds a TitledListViewModel to a layout with a title text view and a content layout whose
 * children are produced by ViewBindings.bindItemViews. Setters and property callbacks set bits in
 * dirtyFlags under the lock and request a rebind. executeBindings takes and clears those bits and
 * updates only the affected views. Bit 0x1 marks a new view model, 0x2 and 0x4 mark two observed
 * properties, and 0x8 is the full-refresh bit.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources2.LayoutRes;
import app.ui.binding.ViewBindings;
import app.list.TitledListViewModel;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import java.util.ArrayList;

public class ZlistItemBinding extends TitledListBinding  {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final NitroTextView titleView;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * All bits are set until the constructor's invalidateAll resets the value to 0x8.
     */
    public long dirtyFlags = -1L;

    public ZlistItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);

        // The three mapped slots match the three final view fields assigned below: 0 root, 1
        // title, 2 content.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        titleView = (NitroTextView) bindings[1];
        titleView.setTag(null);

        contentLayout = (LinearLayout) bindings[2];
        contentLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setItemData(@Nullable TitledListViewModel itemData) {
        // Registering in slot 0 ties property changes of the new model to onFieldChange.
        updateRegistration(0, itemData);

        this.itemData = itemData;

        synchronized(this) {
            dirtyFlags |= 0x1L;
        }

        // Id 835 is the same variable id that setVariable accepts, so observers of the binding
        // learn the variable changed.
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 835 is recognised. Other ids return false and change nothing.
        if (835 == variableId) {
            setItemData((TitledListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone satisfies both masks 0xb and 0xd, so both the title and the content are
            // refreshed.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                TitledListViewModel itemData = (TitledListViewModel) object;
                return onChangeItemData(fieldId);
        }
        return false;
    }

    public final boolean onChangeItemData(int fieldId) {
        // Id 0 (the whole object) maps to bit 0x1, and ids 770 and 352 map to 0x2 and 0x4. Other
        // ids return false and schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 770) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 352) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step lets a change flagged during this pass trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ArrayList itemDataItems = null;
        java.lang.String itemDataTitle = null;
        TitledListViewModel itemData = this.itemData;

        // Example: field id 352 sets 0x4. 0x4 & 0xb is zero, so the title is untouched, while 0x4
        // & 0xd is nonzero, so the items are reread and the content is rebound.
        if ((dirtyFlags & 0xfL) != 0) {
            if (((dirtyFlags & 0xbL) != 0)) {
                    // With a null model, both the title and the items stay null and are still
                    // applied, so the title is cleared and null items are passed to bindItemViews.
                    if (itemData != null) {
                        // read itemData.title
                        itemDataTitle = itemData.title;
                    }
            }
            if (((dirtyFlags & 0xdL) != 0)) {
                    if (itemData != null) {
                        // read itemData.items
                        itemDataItems = itemData.items;
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemDataTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindings.bindItemViews(this.contentLayout, itemDataItems, LayoutRes.item_zlistitem);
        }
    }
}
