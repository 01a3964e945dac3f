/*
 * Keeps the cart activity's scroll offset in step with its list and refreshes the toolbar title
 * after every scroll step.
 */
package app.cart.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.nitro.cart.BMDCartActivity;

public class CartScrollListener extends RecyclerView.OnScrollListener {
    public final BMDCartActivity activity;

    public CartScrollListener(BMDCartActivity cartActivity) {
        this.activity = cartActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        BMDCartActivity cartActivity = this.activity;
        // Each dy adds to a running total, for example 40 and then -15 leave the offset 25 higher
        // than before.
        cartActivity.scrollOffset += dy;
        cartActivity.updateToolbarTitle();
    }
}
