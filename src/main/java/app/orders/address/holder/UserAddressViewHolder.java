/*
 * Row holder for one saved address. Clicking the row opens a popup of address options for the
 * activity's address whose id matches selectedItem. The row's bottom button starts the delivery
 * instruction screen when the item's button carries a DeliveryInstructionAction. Both handlers
 * cast the click listener to UserAddressesActivity and both read selectedItem, which the
 * constructor leaves null and other code has to set.
 */
package app.orders.address.holder;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.order.helpers.sdk.address.AddressAdapter;
import app.view.ids.MenuIds;
import app.view.ids.ViewIds;

import com.library.zomato.ordering.crystalrevolution.data.interactions.DeliveryInstructionAction;
import com.library.zomato.ordering.data.UserAddress;
import com.library.zomato.ordering.instructions.view.DeliveryInstructionActivity;
import com.library.zomato.ordering.order.address.ui.UserAddressesActivity;
import com.library.zomato.ordering.order.address.ui.items.UserAddressItem;
import com.zomato.ui.android.nitro.tablecell.ZListItem;
import com.zomato.ui.lib.atom.ZButton;

public class UserAddressViewHolder extends RecyclerView.ViewHolder {

  public ZListItem addressItemView;
  public ZButton bottomButton;
  /**
   * Null until assigned. showAddressOptions does nothing while it is null, and
   * onDeliveryInstructionClicked requires it to be set.
   */
  public UserAddressItem selectedItem = null;

  public UserAddressViewHolder(
          View itemView, AddressAdapter.AddressClickListener addressClickListener) {
    super(itemView);
    addressItemView = itemView.findViewById(ViewIds.zli_user_address);
    bottomButton = itemView.findViewById(ViewIds.bottom_button);
    ZListItem.setProceedOnClickListener(
        addressItemView, view -> showAddressOptions(addressClickListener, view));
    addressItemView.itemData.setBottomButtonClickListener(
        view -> onDeliveryInstructionClicked(addressClickListener, view));
    addressItemView.refreshBindings();
  }

  public void showAddressOptions(final AddressAdapter.AddressClickListener clickListener, View v) {
    if (selectedItem != null) {
      final UserAddressesActivity activity = (UserAddressesActivity) clickListener;
      UserAddress address = null;
      // look up the activity's address with the same id as the selected item
      final int addressId = selectedItem.userAddress.getId();
      for (UserAddress candidate : activity.addresses) {
        if (candidate != null && candidate.getId() == addressId) {
          address = candidate;
          break;
        }
      }
      if (address == null) {
        return;
      }
      final PopupMenu menu = new PopupMenu(activity, v, Gravity.END);
      menu.inflate(MenuIds.account_page_address_options);
      final UserAddress selectedAddress = address;
      // The chosen menu item is passed to the activity together with the matched address from the
      // activity's own list, not selectedItem's object.
      menu.setOnMenuItemClickListener(item -> activity.onAddressOptionSelected(selectedAddress, item));
      menu.show();
    }
  }

  public void onDeliveryInstructionClicked(final AddressAdapter.AddressClickListener clickListener, View v) {
    // Only a DeliveryInstructionAction in the button's click action starts the screen. Any other
    // action data is ignored.
    if ( selectedItem.getButtonData() != null &&
            selectedItem.getButtonData().getClickAction() != null &&
            selectedItem.getButtonData().getClickAction().getActionData() != null &&
            selectedItem.getButtonData().getClickAction().getActionData() instanceof DeliveryInstructionAction) {
      DeliveryInstructionAction actionData = ((DeliveryInstructionAction) selectedItem.getButtonData().getClickAction().getActionData());
      FragmentActivity activity = (UserAddressesActivity) clickListener;
      Bundle bundle = new Bundle();
      bundle.putString("address_id", actionData.getAddressId());
      bundle.putString("source", actionData.getSource().getValue());
      bundle.putString("delivery_postback_params", actionData.getDeliveryInstructionPostBackParams());
      Intent intent = new Intent(activity, DeliveryInstructionActivity.class);
      intent.putExtras(bundle);
      // Request code 401 identifies this result when the activity receives it.
      activity.startActivityForResult(intent, 401);
    }
  }
}
