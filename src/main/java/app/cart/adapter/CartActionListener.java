package app.cart.adapter;

import com.library.zomato.ordering.data.OrderItem;

/**
 * What the cart's item rows report to the cart screen that holds the adapter
 * (CartAdapter.actionListener): a quantity added or removed, or a message to show.
 */
public interface CartActionListener {

    void showMessage(String title, String message);

    void itemAdded(OrderItem item);

    void itemRemoved(OrderItem item, int position);
}
