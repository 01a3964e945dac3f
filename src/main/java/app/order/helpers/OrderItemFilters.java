/*
 * Static helpers that copy an order-item list into a new list in its original order, dropping null
 * entries and any item that an item-level check rejects.
 */
package app.order.helpers;

import com.library.zomato.ordering.data.OrderItem;

import java.util.ArrayList;

public class OrderItemFilters {
    /**
     * Keeps items for which shouldDeterSendingItem() is false; a null list gives an empty list.
     */
    public static ArrayList<OrderItem> filterSendable(ArrayList<OrderItem> items) {
        final ArrayList<OrderItem> filtered = new ArrayList<>();
        if (items != null) {
            for (OrderItem item: items) {
                if (item != null && !item.shouldDeterSendingItem()) {
                    filtered.add(item);
                }
            }
        }

        return filtered;
    }

    /**
     * Keeps items that are not hidden; for [a, null, hidden b] it returns [a].
     */
    public static ArrayList<OrderItem> filterVisible(ArrayList<OrderItem> items) {
        final ArrayList<OrderItem> filtered = new ArrayList<>();
        if (items != null) {
            for (OrderItem item: items) {
                if (item != null && !item.isHidden()) {
                    filtered.add(item);
                }
            }
        }

        return filtered;
    }
}
