/*
 * Rebuilds the cart's recycler list from the adapter's current fields and hands it to setItems.
 * The list opens with a type-27 entry, then has one type-28 row per order item and a type-29
 * footer. An optional promo, payment and pickup section follows, and the list ends with a type-13
 * footer.
 */
package app.ordering.cart;

import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.PersonalDetailsRvData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.PickupDetailsRVData;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.CartPageOrderItemData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.ui.util.CommonUtils;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.view.ids.StringRes;

import java.util.ArrayList;

public abstract class CartItemsBuilder extends CartDataAdapter {
	/**
	 * Reset to false before addPaymentItems runs on each refresh, so a promo row is added only if
	 * that call sets it back to true.
	 */
	public boolean hasPendingPromo;

	@Override
	public void refreshCart() {
		ArrayList<CustomRecyclerViewData> list = new ArrayList<>();
		CommonUtils.addCustomRecyclerViewData(27, list);
		boolean isItemsExist = !ListUtils.isNullOrEmpty(orderItems);
		if (isItemsExist) {
			for (OrderItem orderItem : orderItems) {
				CartPageOrderItemData itemData = createCartItemData();
				itemData.setType(28);
				// The last argument is true when walletAmount covers discount: 50 against 40 gives
				// true, and 30 against 40 gives false.
				itemData.setOrderData(orderItem, cartTotal, walletAmount >= discount);
				// Reads the menu singleton, so its menuInfo and restaurant must be non-null
				// whenever items exist, or this throws NullPointerException.
				itemData.setCartSubText(MenuSingleton.instance.menuInfo.getRestaurant().getAverageDeliveryTimeDisplay());
				list.add(itemData);
			}
		}
		CustomRecyclerViewData footer = new CustomRecyclerViewData();
		footer.setType(29);
		list.add(footer);
		// When neither promo nor treats are enabled, the personal details, the type-10 spacer and
		// everything below are skipped.
		if (promoEnabled || treatsVisible) {
			personalDetails = new PersonalDetailsRvData(promoTitle, promoApplied, promoSubtitle, promoEnabled);
			list.add(personalDetails);
			list.add(new CustomRecyclerViewData(10));
			hasPendingPromo = false;
			if (paymentMethod != null) {
				addPaymentItems(list);
			}
			if (hasPendingPromo) {
				addPromoItem(list);
			}
			// Pickup details need both a hidden promo field and a pickup address, and a missing
			// pickup direction becomes empty text.
			if (promoFieldHidden && pickupAddress != null) {
				addHeader(list, ResourceUtils.getString(StringRes.pickup_details));
				list.add(new CustomRecyclerViewData(10));
				CustomRecyclerViewData pickupData = new PickupDetailsRVData(pickupAddress.getTitle(), pickupAddress.getAddress(), pickupAddress.getDistanceText(), pickupAddress.getPickupTime(), pickupAddress.getPickupDirection() == null ? "" : pickupAddress.getPickupDirection().getText(), "");
				pickupData.setType(26);
				list.add(pickupData);
			}
		}
		footer = new CustomRecyclerViewData();
		footer.setType(13);
		list.add(footer);
		setItems(list);
	}
}
