/*
 * Row holder for the add-an-address item. A click on its button calls onAddAddressClicked on the
 * click listener. That listener must be a UserAddressesActivity, because the handler casts it, and
 * any other listener type fails with a ClassCastException.
 */
package app.orders.address.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.order.helpers.sdk.address.AddressAdapter;
import app.view.ids.ViewIds;

import com.library.zomato.ordering.order.address.ui.UserAddressesActivity;

public class AddAddressViewHolder extends RecyclerView.ViewHolder {

  public AddAddressViewHolder(
      View itemView, final AddressAdapter.AddressClickListener addressClickListener) {
    super(itemView);
    itemView
        .findViewById(ViewIds.zav_add_an_address)
        .setOnClickListener(view -> onAddAddressClicked(addressClickListener, view));
  }

  public static void onAddAddressClicked(
      final AddressAdapter.AddressClickListener clickListener, View v) {
    ((UserAddressesActivity) clickListener).onAddAddressClicked();
  }
}
