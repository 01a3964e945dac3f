/*
 * Binds an order status row to an OrderStatusViewModel: setData observes the model in slot 0, and
 * changes to fields 441 and 438 set separate dirty bits so that executeBindings refreshes only the
 * views that depend on them. executeBindings turns the item's status into text data for
 * statusText, hides ratingSnippet when the item has no rating, and passes the item's rating data
 * to it. A click on the root layout forwards the item's payload to the model's listener. Flag
 * updates after construction happen under the binding's monitor.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.library.tonguestun.faworderingsdk.myorders.rv.items.status.OrderStatusWithRepeatOrderData;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.ui.lib.data.text.ZTextData;
import com.zomato.ui.lib.snippets.RatingSnippetItem;
import com.zomato.ui.lib.snippets.RatingSnippetItemData;

import app.collapse.event.EventListener;
import app.ui.listeners.ClickListener;
import app.ui.zalvorix.ViewHelper;
import app.myorders.recycler.status.OrderStatusViewModel;
import app.ui.binding.ViewBindings;

public class OrderStatusWithRepeatOrderBinding2 extends OrderStatusWithRepeatOrderBinding implements ClickListener.ItemClickCallback {
    // bit 1: view model, bits 2 and 4: its observed fields, bit 8: full rebind
    public long dirtyFlags;
    
    public final android.view.View.OnClickListener mCallback1;
    
    public final LinearLayout rootLayout;
    
    public final ZTextView statusText;
    
    public final RatingSnippetItem ratingSnippet;

    public OrderStatusWithRepeatOrderBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Three slots with no id map: slot 0 is the root LinearLayout, slot 1 the status text and
        // slot 2 the rating snippet.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private OrderStatusWithRepeatOrderBinding2(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, 1);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (ZTextView) mapBindings[1];
        this.statusText.setTag(null);
        this.ratingSnippet = (RatingSnippetItem) mapBindings[2];
        this.ratingSnippet.setTag(null);
        setRootTag(view);
        // The listener is built with source id 1; because there is a single callback,
        // _internalCallbackOnClick does not check the id.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // Nothing happens when the model or its listener is null; a null item still fires the
        // event, with a null payload.
        boolean hasViewModel = false;
        OrderStatusViewModel orderStatusViewModel = this.repeatOrderView;
        if (orderStatusViewModel != null) {
            hasViewModel = true;
        }
        if (hasViewModel) {
            EventListener eventListener = orderStatusViewModel.getListener();
            if (eventListener != null) {
                OrderStatusWithRepeatOrderData orderStatusWithRepeatOrderData = orderStatusViewModel.getItem();
                eventListener.onEvent(orderStatusWithRepeatOrderData != null ? orderStatusWithRepeatOrderData.getPayload() : null);
            }
        }
    }

    @Override
    public void setData(OrderStatusViewModel orderStatusViewModel) {
        // Observes the new model in slot 0 so that its field notifications reach onFieldChange.
        updateRegistration(0, orderStatusViewModel);
        this.repeatOrderView = orderStatusViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    public final boolean onVariableChange(int fieldId) {
        // Field id 0 means the whole model changed and sets bit 1. Id 441 sets bit 2 and id 438
        // sets bit 4, which drive statusText and the rating visibility respectively. Any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 441) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId != 438) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        RatingSnippetItemData ratingSnippetItemData;
        ZTextData zTextData;
        int ratingVisibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderStatusViewModel orderStatusViewModel = this.repeatOrderView;
        int visibility = 0;
        // Mask 15 covers every bit; with none set, all three values stay at their null or visible
        // defaults and no view is touched below.
        if ((15 & flags) != 0) {
            // Mask 11 is bits 1, 2 and 8. Example: a change to field 441 leaves flags at 2, so 2 &
            // 11 rebinds the status text, while 2 & 13 and 2 & 9 are zero and the rating views
            // keep their state.
            if ((flags & 11) == 0 || orderStatusViewModel == null) {
                zTextData = null;
            } else {
                ZTextData.Companion companion = ZTextData.Companion;
                OrderStatusWithRepeatOrderData orderStatusWithRepeatOrderData = (OrderStatusWithRepeatOrderData) orderStatusViewModel.getItem();
                zTextData = companion.create(23, orderStatusWithRepeatOrderData != null ? new TextData(orderStatusWithRepeatOrderData.getStatus()) : null, Integer.MIN_VALUE);
            }
            if ((flags & 13) != 0) {
                if (orderStatusViewModel != null) {
                    OrderStatusWithRepeatOrderData orderStatusWithRepeatOrderData2 = (OrderStatusWithRepeatOrderData) orderStatusViewModel.getItem();
                    // 8 is View.GONE. When there is no model, visibility stays 0 and the snippet
                    // remains visible.
                    if ((orderStatusWithRepeatOrderData2 != null ? orderStatusWithRepeatOrderData2.getRating() : null) == null) {
                        visibility = 8;
                    }
                }
                ratingVisibility = visibility;
            } else {
                ratingVisibility = 0;
            }
            // Mask 9 is bits 1 and 8 only, so the rating data is reloaded only when the model is
            // replaced or on a full rebind, not on changes to field 441 or 438.
            if ((flags & 9) == 0 || orderStatusViewModel == null) {
                ratingSnippetItemData = null;
            } else {
                OrderStatusWithRepeatOrderData orderStatusWithRepeatOrderData3 = (OrderStatusWithRepeatOrderData) orderStatusViewModel.getItem();
                ratingSnippetItemData = orderStatusWithRepeatOrderData3 != null ? orderStatusWithRepeatOrderData3.getRatingData() : null;
            }
        } else {
            zTextData = null;
            ratingVisibility = 0;
            ratingSnippetItemData = null;
        }
        // The click listener never changes, so it is attached only on a full rebind.
        if ((flags & 8) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback1);
        }
        if ((flags & 11) != 0) {
            ViewBindings.setTextData(this.statusText, zTextData);
        }
        if ((flags & 13) != 0) {
            this.ratingSnippet.setVisibility(ratingVisibility);
        }
        if ((flags & 9) != 0) {
            ViewHelper.bindRatingItem(this.ratingSnippet, ratingSnippetItemData);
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
            // Bit 8 alone selects every binding in executeBindings, since each mask there includes
            // it.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        OrderStatusViewModel orderStatusViewModel = (OrderStatusViewModel) object;
        return onVariableChange(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 151 matches the id setData announces; any other id returns false.
        if (151 != variableId) {
            return false;
        }
        setData((OrderStatusViewModel) variable);
        return true;
    }
}
