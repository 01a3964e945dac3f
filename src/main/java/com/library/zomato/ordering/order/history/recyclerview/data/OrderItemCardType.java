package com.library.zomato.ordering.order.history.recyclerview.data;

/**
 * Marks the order-history list's rows that show one past order (see {@link OrderItemCardData}).
 */
public interface OrderItemCardType {
}
