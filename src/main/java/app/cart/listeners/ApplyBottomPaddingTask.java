/*
 * Sets the cart list's bottom padding to the activity's cart offset, so the last items can scroll
 * clear of it.
 */
package app.cart.listeners;

import com.library.zomato.ordering.nitro.cart.OrderCartActivity;

public class ApplyBottomPaddingTask implements Runnable {
    public final OrderCartActivity activity;

    public ApplyBottomPaddingTask(OrderCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // An offset of zero or less leaves the padding as it is; otherwise the top padding becomes
        // 0 and the start and end padding stay.
        if (activity.cartOffset > 0) {
            activity.viewHolder.cartList.setPadding(
                    activity.viewHolder.cartList.getPaddingStart(),
                    0,
                    activity.viewHolder.cartList.getPaddingEnd(),
                    activity.cartOffset);
        }
    }
}
