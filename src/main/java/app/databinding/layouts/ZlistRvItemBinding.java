/*
 * Binds an ActionListItem to a single ZActionView that shows the item's data and a read-state
 * background. It observes both the list item and its FWZListItemData, so changes to either set
 * dirty bits and request a rebind. A click marks the item read and passes its payload to the
 * item's listener. It then raises property 29 on the list item, which returns through
 * onFieldChange and repaints the background.
 */
package app.databinding.layouts;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ResourceUtils;
import app.databinding.ColorRes;
import app.ui.listeners.ClickListener;
import app.rating.list.ActionListItem;

import com.library.tonguestun.faworderingsdk.recyclerview.zlist.FWZListItemData;
import com.zomato.ui.android.nitro.actionviews.ZActionView;

public class ZlistRvItemBinding extends SnippetBaseBinding implements ClickListener.ItemClickCallback {
    /**
     * Bits: 1 list item set or fully changed, 2 item data changed, 4 list item property 29, 8 full
     * invalidation.
     */
    public long dirtyFlags;
    public final ZActionView actionView;
    public final View.OnClickListener clickListener;

    public ZlistRvItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private ZlistRvItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Two observer slots: 0 for the list item, 1 for its FWZListItemData.
        super(dataBindingComponent, view, 2);
        this.dirtyFlags = -1;
        ZActionView zActionView = (ZActionView) objArr[0];
        this.actionView = zActionView;
        zActionView.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.ui.listeners.ClickListener.ItemClickCallback
    public final void _internalCallbackOnClick(int i, View view) {
        ActionListItem actionListItem = this.viewModel;
        if (actionListItem != null) {
            FWZListItemData fWZListItemData = actionListItem.getItem();
            if (fWZListItemData != null) {
                // Read is set before notifyPropertyChanged(29) below, so the background pass
                // triggered by that notification sees the item as read and paints it white.
                fWZListItemData.setRead(true);
            }
            ActionListItem.ActionListener actionListener = actionListItem.listener;
            if (actionListener != null) {
                FWZListItemData fWZListItemData2 = actionListItem.getItem();
                actionListener.onActionClicked(fWZListItemData2 != null ? fWZListItemData2.getPayload() : null);
            }
            actionListItem.notifyPropertyChanged(29);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        boolean z = false;
        // Only variable id 832 is handled, directly here; the value is cast to ActionListItem.
        if (832 == i) {
            ActionListItem actionListItem = (ActionListItem) obj;
            updateRegistration(0, actionListItem);
            this.viewModel = actionListItem;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(832);
            super.requestRebind();
            z = true;
        }
        return z;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeViewModel(i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeViewModelItem(i2);
    }

    /**
     * Id 0 sets bit 1; id 29 sets bit 4, which redraws only the background; any other id returns
     * false.
     */
    public final boolean onChangeViewModel(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i != 29) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    /**
     * Item data changes count only for id 0; bit 2 reloads the data into the view.
     */
    public final boolean onChangeViewModelItem(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Taken and cleared under the lock; changes made after this point wait for another
            // pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActionListItem actionListItem = this.viewModel;
        FWZListItemData fWZListItemData = null;
        int i = 0;
        if ((15 & j) != 0) {
            // 11 = 8 + 2 + 1. Reregistering slot 1 on a new model or an item change moves the
            // observer to the current FWZListItemData, or clears it when there is none.
            if ((j & 11) != 0) {
                if (actionListItem != null) {
                    fWZListItemData = actionListItem.getItem();
                }
                updateRegistration(1, fWZListItemData);
            }
            if ((j & 13) != 0 && actionListItem != null) {
                FWZListItemData fWZListItemData2 = actionListItem.getItem();
                // Unread or missing data gives the dull light yellow at half alpha, and read data
                // gives white. For example, a click sets read and fires 29, which sets bit 4; 4 &
                // 13 repaints white, while 4 & 11 is zero, so the data is not reloaded.
                if (fWZListItemData2 == null || !fWZListItemData2.isRead()) {
                    i = ResourceUtils.getColorWithAlpha(ColorRes.color_light_yellow_dull, 0.5f);
                } else {
                    i = ResourceUtils.getColor(ColorRes.color_white);
                }
            }
        }
        if ((j & 11) != 0) {
            this.actionView.setzListItemData(fWZListItemData);
        }
        if ((13 & j) != 0) {
            this.actionView.setBackground(new ColorDrawable(i));
        }
        // The click listener is attached only on full invalidation.
        if ((j & 8) != 0) {
            this.actionView.setOnClickListener(this.clickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
