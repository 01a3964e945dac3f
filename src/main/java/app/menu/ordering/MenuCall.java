/*
 * Declares what a menu presenter can ask its page to do: show errors, toasts and alerts, update or
 * hide the cart button, reflect item changes, render header, menu and video data, open item or
 * combo screens, and finish with a result. The interface fixes no call order; each implementer
 * decides how each request is shown.
 */
package app.menu.ordering;

import android.content.Intent;
import android.os.Bundle;

import com.library.zomato.ordering.data.NonAvailableOrderItem;
import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.data.ZMenu;
import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.MenuPageHeaderVHData;
import com.zomato.ui.android.fab.MenuFab;
import com.zomato.ui.lib.data.video.NetworkVideoData;
import com.zomato.zdatakit.restaurantModals.FakeReviewsHeaderBanner;

import java.util.List;

/**
 * The view of OrderMenuPresenter: what the menu presenter shows on its page (the combos page is
 * its one implementer, through CombosView).
 */
public interface MenuCall {
    void deSelectAllItems();

    void showConnectionError();

    void showError();

    /**
     * Reports a changed order item together with its position, while notifyItemChanged reports a
     * menu item without one.
     */
    void onItemChanged(OrderItem orderItem, int index);

    void removeNonAvailableItem(NonAvailableOrderItem orderItem);

    void showToast(String message);

    void showMenuUpdateFailed();

    void showMessage(String message, int duration);

    /**
     * Sets the cart button's quantity and three display strings; whether the button shows at all
     * is left to showCartButton and hideCartButton.
     */
    void updateCartButton(int quantity, String subText, String taxBeyaneText, String priceButtonString);

    void showCartButton();

    void hideCartButton();

    void resetMenuItemQuantities();

    void setResultAndFinish(Intent intent);

    void prepareMenuVideo(NetworkVideoData videoData);

    void setRestaurantVideoData(NetworkVideoData videoData);

    void showResName(String name);

    void onLoadHeaderData(MenuPageHeaderVHData headerData);

    /**
     * Delivers every menu in one call, with the item tags, the filter, collapse and pickup flags,
     * and an error message.
     */
    void onLoadMenu(List<ZMenu> menus, int[] itemTags, boolean vegFilterApplied, boolean collapsibleMenu, boolean pickupRequested, String menuErrorMessage);

    void onLoadFabListForHorizontalList(List<MenuFab.FabListData> fabList);

    void showBannerVideo(FakeReviewsHeaderBanner banner);

    void setMenuAvailable(boolean available);

    void openCartWithTransition(boolean hasCheckoutSucceeded);

    void showRestaurantStatus(boolean open, String exclusiveText, String openTimingText, boolean pickup);

    void loadRestaurantImage(String name, String imageUrl);

    void showAlert(String message, String buttonText);

    void showOrderItem(String itemId);

    void showComboCustomization(Bundle params);

    void showMenuItem(Bundle params);

    void reFetchCartRecommendations();

    void scrollToCartRecommendations();

    void notifyItemChanged(ZMenuItem item);
}
