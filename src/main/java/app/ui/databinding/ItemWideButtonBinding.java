/*
 * Binds a WideButton.WideButtonItem to the single WideButton at the layout's root and routes its
 * clicks back to the item's listener. Bit 1 marks the item replaced or its field 0 changed, bit 2
 * marks a change to field 94, and bit 4 marks a full invalidate. executeBindings installs the
 * click listener only on bit 4, pushes the item's data on bit 1 or 4, and recomputes visibility on
 * any of the three.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.click2.ClickCallback;

import com.zomato.ui.android.buttons.WideButton;

public class ItemWideButtonBinding extends WideButtonBinding3 implements ClickCallback.ClickHandler {
    /**
     * Created once in the constructor with this handler and source id 1. The handler reads
     * mButtonData at click time, so setting a new item needs no new listener.
     */
    public final View.OnClickListener mCallback2;
    public long mDirtyFlags = -1L;
    public final WideButton mboundView0;

    public ItemWideButtonBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 1);
        // There is one slot, and index 0 is the WideButton root.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null);
        WideButton wideButton = (WideButton) mapBindings[0];
        this.mboundView0 = wideButton;
        wideButton.setTag(null);
        setRootTag(view);
        this.mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    // Forwards the click to the item's listener together with the button data.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        WideButton.WideButtonItem wideButtonItem = this.mButtonData;
        // Any link in the chain may be null; a missing item, data or listener drops the click
        // without effect.
        if (wideButtonItem != null) {
            WideButton.WideButtonData wideButtonData = (WideButton.WideButtonData) wideButtonItem.getItem();
            if (wideButtonData != null) {
                WideButton.OnItemClickListener listener = wideButtonItem.listener;
                if (listener != null) {
                    // The listener receives the data's position and label, not the item itself.
                    listener.onItemClicked(wideButtonData.getPosition(), wideButtonData.getLabel());
                }
            }
        }
    }

    @Override
    public void setButtonData(WideButton.WideButtonItem wideButtonItem) {
        updateRegistration(0, wideButtonItem);
        this.mButtonData = wideButtonItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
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
            // Bit 4 falls inside masks 4, 5 and 7 below, so a full invalidate reinstalls the click
            // listener, pushes the data again and recomputes visibility.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        WideButton.WideButtonItem wideButtonItem = (WideButton.WideButtonItem) object;
        return onChangeButtonData(fieldId);
    }

    public final boolean onChangeButtonData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (835 == variableId) {
            setButtonData((WideButton.WideButtonItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        WideButton.WideButtonData wideButtonData;
        int visibility;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WideButton.WideButtonItem wideButtonItem = this.mButtonData;
        if ((dirtyFlags & 7) != 0) {
            // Data is read only under bit 1 or 4. On a pass with bit 2 alone it stays null, but
            // setData is skipped because (dirtyFlags & 5) is zero.
            wideButtonData = ((dirtyFlags & 5) == 0 || wideButtonItem == null) ? null : (WideButton.WideButtonData) wideButtonItem.getItem();
            // A null item keeps the button VISIBLE (0). A disabled item makes it INVISIBLE (4),
            // which hides it but keeps its space; any other item leaves it VISIBLE.
            visibility = (wideButtonItem == null) ? 0 : !wideButtonItem.isEnabled() ? 4 : 0;
        } else {
            wideButtonData = null;
            visibility = 0;
        }
        if ((dirtyFlags & 4) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 5) != 0) {
            this.mboundView0.setData(wideButtonData);
        }
        if ((dirtyFlags & 7) != 0) {
            this.mboundView0.setVisibility(visibility);
        }
    }
}
