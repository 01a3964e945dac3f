/*
 * Handles the Keep/Remove dialog that CartActionHandler.updateItem shows before removing the last
 * unit of a treats or plan item. Remove (negative) calls removeItemWithPlan with true, Keep
 * (positive) calls it with false, and both then dismiss the dialog. The presenter must be non-null
 * because it is cast with no check.
 */
package app.cart.listeners;

import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.nitro.cart.OrderCartActivity;

import app.ordering.cart.CartPagePresenter;
import app.ui.dialog.PermissionDialog;

public class CartItemRemoveListener implements PermissionDialog.DialogClickListener {

    public final OrderCartActivity activity;
    public final OrderItem item;

    public CartItemRemoveListener(OrderCartActivity activity, OrderItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onNegative(PermissionDialog dialog) {
        ((CartPagePresenter) activity.presenter).removeItemWithPlan(item, true);
        dialog.dismiss();
    }

    @Override
    public void onPositive(PermissionDialog dialog) {
        ((CartPagePresenter) activity.presenter).removeItemWithPlan(item, false);
        dialog.dismiss();
    }

}
