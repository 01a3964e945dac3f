/*
 * Binds a ListItemViewModel to a single ZListItem view: its click listener and its item data. Two
 * objects are observed, the view model in slot 1 and its nested item data in slot 0, and their
 * changes set bits that executeBindings reads: 0x1 item data changed or property 859, 0x2 new
 * model or all properties, 0x4 properties 851 or 119, 0x10 full invalidation.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.client.android.ui.snippets.listitem.ListItemViewModel;
import com.zomato.ui.android.nitro.tablecell.ZListItem;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;

public class ListItemBindingImpl extends BaseListItemBinding {

    public final ZListItem listItem;

    public ListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves slot 0 for the item data and slot 1 for the view model.
        super(bindingComponent, root, 2
            );
        this.listItem = (ZListItem) bindings[0];
        this.listItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (151 == variableId) {
            ListItemViewModel Data = (ListItemViewModel) variable;
            // Slot 1 observes the model itself; setting bit 0x2 refreshes both the listener and
            // the item data.
            updateRegistration(1, Data);
            this.mData = Data;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(151);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ZListItemData itemData = (ZListItemData) object;
                return onChangeDataItemData(fieldId);
            case 1 :
                ListItemViewModel data = (ListItemViewModel) object;
                return onChangeData(fieldId);
        }
        return false;
    }
    public final boolean onChangeDataItemData(int fieldId) {
        // Only a whole-object change of the item data, field ID 0, marks it dirty; other item-data
        // properties are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 851) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 859) {
            // Property 859 sets the item-data bit 0x1 rather than a model bit, so it re-reads and
            // re-registers itemData without touching the listener.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZListItemData dataItemData;
        View.OnClickListener dataClickListener = null;

        ListItemViewModel data = mData;
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x13 means invalidation, new model or item-data change; re-reading itemData
            // here also moves the slot-0 listener onto the current nested object, or removes it
            // when null.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (data != null) {
                        dataItemData = data.itemData;
                    } else {
                        dataItemData = null;
                    }
                updateRegistration(0, dataItemData);
            } else {
                dataItemData = null;
            }
            // Mask 0x16 means invalidation, new model or property 851 or 119; a null model leaves
            // the listener null, clearing it.
            if ((dirtyFlags & 0x16L) != 0) {
                    if (data != null) {
                        dataClickListener = data.clickListener;
                    }
            }
        } else {
            dataItemData = null;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.listItem.setOnClickListener(dataClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.listItem.setDataToViewAgain(dataItemData);
        }
    }
    /**
     * Overwritten to 0x10 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
