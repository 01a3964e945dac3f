package unnamed;

import com.library.tonguestun.faworderingsdk.orderrating.OrderRatingMiniFragment;
import com.library.tonguestun.faworderingsdk.orderrating.models.FwOrderRatingDialogModel;
import com.library.tonguestun.faworderingsdk.orderstatus.OrderStatusActivity;
import app.ordering.faw.base.rating.OrderRatingController;
import b3.p.s;

/**
 * Observer for an OrderRatingMiniFragment; kind 0 closes the rating sheet and kind 1 opens order
 * status.
 */
public final class OrderRatingObserver<T> implements s {
    public final Object host;
    // Selects which of the two observer behaviours this instance runs.
    public final int kind;

    public OrderRatingObserver(int i, Object obj) {
        this.kind = i;
        this.host = obj;
    }

    @Override // b3.p.s
    public final void onChanged(Object obj) {
        String orderId;
        int i = this.kind;
        if (i == 0) {
            OrderRatingController listener = ((OrderRatingMiniFragment) this.host).listener;
            if (listener != null) {
                listener.dismissRatingSheet();
            }
        } else if (i == 1) {
            FwOrderRatingDialogModel ratingDialogModel = OrderRatingMiniFragment.fragmentViewModel((OrderRatingMiniFragment) this.host).ratingDialogModel;
            // Nothing starts unless both the rating dialog model and its order ID are present.
            if (!(ratingDialogModel == null || (orderId = ratingDialogModel.getOrderId()) == null)) {
                // Starts OrderStatusActivity for this order, passing false and 4 to
                // startWithDefaults.
                OrderStatusActivity.Starter.startWithDefaults(OrderStatusActivity.STARTER, ((OrderRatingMiniFragment) this.host).getActivity(), orderId, false, 4);
            }
        } else {
            throw null;
        }
    }
}
