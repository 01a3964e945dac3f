/*
 * Handles two events for an OrderRatingMiniFragment host and ignores the emitted value. Kind 0
 * asks the fragment's OrderRatingController to dismiss the rating sheet. Kind 1 opens the order
 * status screen for the order in the view model's dialog model. Each action is skipped when its
 * listener, dialog model or order id is null, and any other kind throws a NullPointerException.
 */
package unnamed;

import com.library.tonguestun.faworderingsdk.orderrating.OrderRatingMiniFragment;
import com.library.tonguestun.faworderingsdk.orderrating.models.FwOrderRatingDialogModel;
import com.library.tonguestun.faworderingsdk.orderstatus.OrderStatusActivity;
import com.library.tonguestun.faworderingsdk.orderrating.OrderRatingController;
import androidx.lifecycle.Observer;

public final class OrderRatingObserver<T> implements Observer<T> {
    public final Object host;
    // Selects which of the two observer behaviours this instance runs.
    public final int kind;

    public OrderRatingObserver(int i, Object obj) {
        this.kind = i;
        this.host = obj;
    }

    @Override
    public final void onChanged(T obj) {
        String orderId;
        int i = this.kind;
        if (i == 0) {
            OrderRatingController listener = ((OrderRatingMiniFragment) this.host).getListener();
            if (listener != null) {
                listener.dismissRatingSheet();
            }
        } else if (i == 1) {
            FwOrderRatingDialogModel ratingDialogModel = ((OrderRatingMiniFragment) this.host).getViewModel().dialogModel;
            // Assigns orderId inside the condition; the activity starts only when the dialog model
            // and its order id are both non-null.
            if (!(ratingDialogModel == null || (orderId = ratingDialogModel.getOrderId()) == null)) {
                // Starts OrderStatusActivity for this order with refreshing at its default (on).
                OrderStatusActivity.Companion.start(((OrderRatingMiniFragment) this.host).getActivity(), orderId, true);
            }
        } else {
            throw null;
        }
    }
}
