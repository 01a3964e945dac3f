/*
 * Holds an order-details card, made of a header and five key/value rows for order number, payment,
 * date, phone and delivery address. Each row is a KeyValueViewHolder on its own sub-view, so
 * callers fill a row through that holder's bind.
 */
package app.order.summary.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ids.ViewIds;
import d.b.b.b.q0.header.view.HeaderViewHolder;

public class OrderDetailsViewHolder extends RecyclerView.ViewHolder {
    public KeyValueViewHolder addressRow;
    public KeyValueViewHolder dateRow;
    /**
     * Hides the inherited itemView field of RecyclerView.ViewHolder. Both are set from the same
     * constructor argument, so they refer to the same view.
     */
    public View itemView;
    public KeyValueViewHolder orderNumberRow;
    public KeyValueViewHolder paymentRow;
    public KeyValueViewHolder phoneRow;
    public HeaderViewHolder headerView;

    public OrderDetailsViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.headerView = new HeaderViewHolder(itemView.findViewById(ViewIds.order_details_header));
        this.orderNumberRow = new KeyValueViewHolder(itemView.findViewById(ViewIds.key_value_view_order_number));
        this.paymentRow = new KeyValueViewHolder(itemView.findViewById(ViewIds.key_value_view_payment));
        this.dateRow = new KeyValueViewHolder(itemView.findViewById(ViewIds.key_value_view_date));
        this.phoneRow = new KeyValueViewHolder(itemView.findViewById(ViewIds.key_value_view_phone_number));
        this.addressRow = new KeyValueViewHolder(itemView.findViewById(ViewIds.key_value_view_delivery_address));
    }
}
