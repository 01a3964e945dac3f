/*
 * Copies an ActionItemData2 onto a ZActionView. setItem and observed property changes of the item
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * and updates only the click listener or the title whose bits are set. invalidateAll sets a bit
 * that both updates accept, which forces a full pass.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.action.data.ActionItemData2;
import app.action.data.ActionTitleData;

import com.zomato.ui.android.nitro.actionviews.ZActionView;

public class ItemCurrentLocationBinding extends CurrentLocationBinding {
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x10.
     */
    public long mDirtyFlags = -1;

    public ItemCurrentLocationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1, (ZActionView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 151 is the only variable id accepted here; any other id returns false so the caller
        // knows nothing was applied.
        if (151 == variableId) {
            setItem((ActionItemData2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ActionItemData2 item) {
        // Registers the item as observed slot 0, so its property changes come back through
        // onFieldChange.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return setDirtyFlag(fieldId);
    }

    /**
     * Turns an item property id into a dirty bit: 0 sets 1, 432 sets 2, and 151 and 778 both set
     * 4. Any other id returns false without marking anything.
     */
    public final boolean setDirtyFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 432) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 778) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String itemTitleDataText = null;
        View.OnClickListener itemClickListener = null;
        ActionItemData2 item2 = this.item;
        // Example: a change to property 432 sets only bit 2. Since 2 & 19 is nonzero the listener
        // is rebound, while 2 & 21 is zero so the title is left as it is.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 19) != 0 && item2 != null) {
                itemClickListener = item2.clickListener;
            }
            if ((dirtyFlags & 21) != 0 && item2 != null) {
                ActionTitleData titleData = item2.titleData;
                // A missing titleData gives an empty title. A null item leaves both values null,
                // so the view gets a null listener and a null title.
                itemTitleDataText = titleData != null ? titleData.text : "";
            }
        }
        if ((dirtyFlags & 19) != 0) {
            this.actionView.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 21) != 0) {
            this.actionView.setTitleText(itemTitleDataText);
        }
    }
}
