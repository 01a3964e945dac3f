/*
 * Connects a menu screen to the shared MenuSingleton. The presenter keeps the chosen restaurant's
 * menu info and any saved cart, and loads them into the singleton only the first time a restaurant
 * is selected. Later selections compare restaurant ids and report a conflict with the held menu
 * instead of reloading it. clearMenuState and restoreState both reset the singleton and then
 * register this presenter as its listener again.
 */
package app.menu.cart;

import android.os.Bundle;

import com.library.zomato.ordering.common.OrderSDK;
import com.library.zomato.ordering.data.SavedCart;
import com.library.zomato.ordering.data.UserAddress;
import com.library.zomato.ordering.data.ZMenuInfo;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.zomato.zdatakit.restaurantModals.ZLocation;

import app.analytics2.OrderUtils;
import app.menu.ordering.MenuCall;
import app.menu.ordering.OrderMenuPresenter;

public class MenuOrderPresenter extends OrderMenuPresenter {
    public ZMenuInfo menuInfo;
    public SavedCart savedCart;

    public interface RestaurantSelectionCallback {
        void onRestaurantConflict(ZMenuInfo currentMenuInfo);

        void onSelectionComplete();
    }

    public MenuOrderPresenter(MenuCall call) {
        super(call);
    }

    @Override
    public void detachFromMenu() {
        super.detachFromMenu();
    }

    /**
     * Besides resetting the singleton, this drops the persisted saved cart and both held fields,
     * so the next selectRestaurant call loads a fresh menu.
     */
    public void clearMenuState() {
        MenuSingleton.instance.reset();
        MenuSingleton.instance.addListener(this);
        OrderUtils.clearSavedCart();
        this.savedCart = null;
        this.menuInfo = null;
    }

    public void selectRestaurant(ZMenuInfo menuInfo, RestaurantSelectionCallback callback) {
        // The cart is locked on every call, including calls that end in a conflict.
        MenuSingleton.instance.cartLocked = true;
        // Only the first selection loads anything; while menuInfo is held, later calls just
        // compare restaurant ids.
        if (this.menuInfo == null) {
            this.menuInfo = menuInfo;
            MenuSingleton.instance.resId = menuInfo.getRestaurant().getId();
            MenuSingleton.instance.excludeFreeDishes = true;
            UserAddress address = this.menuInfo.getUserSelectedAddress();
            // Mark the address as deliverable when its subzone is served by the restaurant
            if (address != null) {
                for (ZLocation location : this.menuInfo.getDeliverySubzones()) {
                    if (address.getDeliverySubzoneIdFromPlace() == location.getId()) {
                        address.setRestaurantDelivers(true);
                        break;
                    }
                }
            }
            ZMenuInfo newMenuInfo = this.menuInfo;
            MenuSingleton instance = MenuSingleton.instance;
            SavedCart savedCart = this.savedCart;
            // The saved cart's order is passed when a saved cart exists, and null otherwise, with
            // this presenter as the load callback.
            instance.loadMenu(newMenuInfo, savedCart == null ? null : savedCart.getOrder(), this);
            MenuSingleton.instance.userAddress = address;
            bindMenu();
            // The completion callback runs only after the menu has been loaded into the singleton
            // and bound.
            callback.onSelectionComplete();
            return;
        }
        // A different restaurant id hands the held menu info to the callback and changes nothing;
        // the same id completes at once.
        if (this.menuInfo.getRestaurant().getId() != menuInfo.getRestaurant().getId()) {
            callback.onRestaurantConflict(this.menuInfo);
        } else {
            callback.onSelectionComplete();
        }
    }

    public void restoreState(Bundle savedInstanceState) {
        MenuSingleton.instance.reset();
        // The bundle is kept as savedArguments even when it is null.
        this.savedArguments = savedInstanceState;
        MenuSingleton.instance.addListener(this);
        OrderSDK.getInstance();
        // pendingScroll changes only when the go_to_cart key is present, so it keeps its previous
        // value otherwise.
        if (savedInstanceState != null && savedInstanceState.containsKey("go_to_cart")) {
            this.pendingScroll = savedInstanceState.getBoolean("go_to_cart");
        }
    }
}
