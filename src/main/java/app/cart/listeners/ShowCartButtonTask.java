/*
 * Makes the cart's next button visible when run, for example after a post or a delay.
 */
package app.cart.listeners;

import android.view.View;

import com.library.zomato.ordering.nitro.cart.OrderCartActivity;

public class ShowCartButtonTask implements Runnable {
    public final OrderCartActivity activity;

    public ShowCartButtonTask(OrderCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.viewHolder.cartNextButton.setVisibility(View.VISIBLE);
    }
}
