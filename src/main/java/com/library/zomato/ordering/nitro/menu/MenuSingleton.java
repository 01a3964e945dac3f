/*
 * Holds one shared cart-and-menu state for a restaurant order, along with the logic that keeps the
 * menu and the cart in step. loadArguments stores launch arguments and starts a background menu
 * fetch. loadMenu, given a fetched menu, rebuilds the order from any saved cart, adds
 * always-shown, auto-add and free dishes, loads taxes and charges, and posts an analytics event.
 * Later edits go through addItemToCart and the quantity helpers. These change both the order's
 * dish lines and the cloned copies grouped in cartCategories, then rerun free-dish pricing,
 * sorting and recalculateTotals, which writes the subtotal and tells every CartListener the new
 * item count. saveCart then persists or clears the saved cart, and many methods mix reads of the
 * static instance with this object's own fields.
 */
package com.library.zomato.ordering.nitro.menu;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.library.zomato.ordering.common.OrderSDK;
import com.library.zomato.ordering.data.CalculateCartExtra;
import com.library.zomato.ordering.data.CartCategory;
import com.library.zomato.ordering.data.NonAvailableOrderItem;
import com.library.zomato.ordering.data.Order;
import com.library.zomato.ordering.data.OrderGroup;
import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.data.SavedCart;
import com.library.zomato.ordering.data.SpecialInstructions;
import com.library.zomato.ordering.data.UserAddress;
import com.library.zomato.ordering.data.ZMenu;
import com.library.zomato.ordering.data.ZMenuCategory;
import com.library.zomato.ordering.data.ZMenuCharge;
import com.library.zomato.ordering.data.ZMenuGroup;
import com.library.zomato.ordering.data.ZMenuInfo;
import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.data.ZMenuTax;
import com.library.zomato.ordering.data.ZOffer;
import com.library.zomato.ordering.data.tips.RunnrTip;
import com.library.zomato.ordering.location.model.ZomatoLocation;
import com.library.zomato.ordering.nitro.home.recyclerview.viewholderdata.restaurant.ImageProperties;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.commons.analytics.tracker.properties.AnalyticsTracker;
import app.network.util.NetworkUtils;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.payments.common.PaymentUtils;
import app.view.ids.StringRes;
import app.location.LocationController;
import app.ordering.combo.customisation.PriceProvider;
import app.menu.ordering.task.MenuLoadTask;
import app.payment.verification.PaymentMethodSelection;
import app.order.sdk.core.utils.NumberWords;
import app.analytics2.OrderUtils;
import app.analytics2.OrderUtilsExt;
import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class MenuSingleton extends PaymentMethodSelection {

    /**
     * Built when the class loads, so the field initialisers below, including the bogoPhrases
     * resource lookups, run at that moment. reset() replaces this reference, so code holding the
     * old object keeps seeing the old cart.
     */
    public static MenuSingleton instance = new MenuSingleton();
    /**
     * Receives messages and load results. It is set by loadArguments, cleared by clearCallback,
     * and checked for null before each showMessage call made here.
     */
    public MenuCallback listener;
    /**
     * The task most recently created by startFetchTask; each call replaces it with a new one.
     */
    public MenuFetchTask fetchTask;
    public MenuCustomizationActivityData customizationData;
    /**
     * Restored from the SharedPrefs key "isVegFilterApplied" in loadMenu, but only when the menu
     * shows the veg filter and no item filter is already applied.
     */
    public boolean vegFilterApplied;
    /**
     * Restored from the SharedPrefs key "isEggFilterApplied" on every loadMenu that gets past the
     * restaurant and menu checks.
     */
    public boolean eggFilterApplied;
    public ZMenuInfo menuInfo;
    /**
     * Order handed in by the launch arguments or by loadMenu's caller; loadMenu rebuilds the cart
     * from its dishes.
     */
    public Order availableOrder;

    // POJOs
    public List<CartCategory> cartCategories;
    /**
     * Taken from "res_id" by loadArguments, then overwritten by loadMenu with the fetched
     * restaurant's id.
     */
    public int resId;

    // Location
    public UserAddress userAddress;
    public String authKey;
    public int vendorId;
    /**
     * While set, saveCart never stores the cart and only clears a saved one for this restaurant.
     */
    public boolean isPreAddress;
    public int eventId;
    public String orderType;
    public String preferredMode;
    /**
     * False when the launch arguments carry an order to show, true otherwise; the fetch task
     * receives it as hasSavedCart.
     */
    public boolean checkForSavedCart;
    public ZomatoLocation location;

    /**
     * Menu item the treats free dish comes from; loadMenu finds it, and adding a plan item puts
     * one unit of it in the cart.
     */
    public ZMenuItem freeDishItem;
    public String pageTag;
    /**
     * Working copy built by prepareBogoItem; selectDefaultChoices adds the prices of all selected
     * choices to this object's total price.
     */
    public ZMenuItem bogoItem;
    /**
     * When set, treats free dishes are left out of the item count that recalculateTotals reports,
     * though their cost rules still apply.
     */
    public boolean excludeFreeDishes;
    /**
     * Filled from the launch arguments or from the menu; each time it is set here, postBackToken
     * is cleared.
     */
    public String postBackParams;
    public String postBackToken;
    public SpecialInstructions specialInstructions;
    public String deliveryAlias;
    public String phoneNumber;
    public String phoneCountryCode;
    public int phoneCountryId;
    public boolean phoneVerified;
    /**
     * While set, startFetchTask starts no task, saveCart does nothing, loadMenu posts no fetch
     * event and addToCategory ignores the item's parent menu.
     */
    public boolean cartLocked;
    public boolean enablePromosForVendorCod;
    public RunnrTip runnrTip;
    public boolean paymentTestFlag;
    public ImageProperties imageProperties;
    /**
     * Copied into the saved cart by saveCart, together with autoZCreditTracked.
     */
    public boolean defaultTipTracked;
    public boolean autoZCreditTracked;
    public int paymentSelection;
    public List<CalculateCartExtra> calculateCartExtras;

    //order tip
    public OrderItem tipItem;

    // predefined arrays
    public String[] bogoPhrases = {
            ResourceUtils.getString(StringRes.bogo_sweet),
            ResourceUtils.getString(StringRes.bogo_super),
            ResourceUtils.getString(StringRes.bogo_woohoo),
            ResourceUtils.getString(StringRes.bogo_awesome),
            ResourceUtils.getString(StringRes.bogo_congrats)
    };

    // BOGO
    public ArrayList<OrderItem> bogoItems = new ArrayList<OrderItem>();

    public double cartSubtotal;
    public String orderNotes;
    /**
     * Stays true until loadMenu restores dishes from a saved order.
     */
    public boolean isNewCart;
    /**
     * CartListeners told about item changes and new totals; addListener adds each listener only
     * once.
     */
    public ArrayList<CartListener> listeners;
    /**
     * The cart itself: dish lines, taxes, charges, the tip list and the subtotal2 line that
     * recalculateTotals writes.
     */
    public Order order;
    /**
     * Starts true, and only loadMenu sets it false, when the restaurant is not delivering now.
     * Read it through isDeliveringNow(), which also applies the pickup rules.
     */
    public boolean isDeliveringNow;
    public HashMap<Integer, Boolean> itemSelections;
    public boolean loading;
    public boolean pickupRequested;
    public boolean pickupEnforced;
    public String sourcePage;
    public String sourceTag;
    public double totalDiscount;
    public OrderSDK orderSdk;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread, whichever
     * thread built the instance.
     */
    public Handler mainHandler;
    public PriceProvider cartUpdater;
    // The order cart page's state (OrderCartActivity, its CartPagePresenter, the calculate cart
    // reply's CartResponseHandler and CartActionHandler read and write these).
    public int pendingCount;
    public boolean isCartVisible;
    public boolean isCartDirty;
    public Order lastOrder;
    public boolean isVoucherRemoved;
    public boolean isCreditsRemoved;
    public boolean zCreditsApplied;
    public boolean zCreditsSelected;
    public boolean walletCoversTotal;
    public double totalSavings;
    public boolean hideLoadingOverlay;
    public boolean isCartSaveDisabled;
    public boolean isQuickMeals;
    // The menu's plan item last added to the cart (the menu and combos pages refresh its row).
    public ZMenuItem planItem;
    // The pre-order slot time chosen for this cart, 0 when the order is for now.
    public long preOrderTime;
    // Set when the delivery location may not be changed from the menu pages.
    public boolean locationLocked;

    /**
     * Starts an empty cart with no listeners, delivery now and no pickup; reset() relies on this
     * to give a fresh cart.
     */
    public MenuSingleton() {
        new ArrayList<>();
        cartSubtotal = 0.0;
        orderNotes = "";
        isNewCart = true;
        listeners = new ArrayList<>();
        order = new Order();
        isDeliveringNow = true;
        itemSelections = new HashMap<>();
        loading = false;
        pickupRequested = false;
        pickupEnforced = false;
        sourcePage = "";
        sourceTag = "";
        totalDiscount = 0.0;
        orderSdk = OrderSDK.getInstance();
        mainHandler = new Handler(Looper.getMainLooper());
        if (listeners == null) {
            listeners = new ArrayList<>();
        } else {
            listeners.clear();
        }
        cartUpdater = null;
    }

    /**
     * Applies the restaurant offer's discount fraction to getSubtotal(). For a subtotal of 500 and
     * a discount of 0.2 it returns 500 × 0.8 = 400. With no menu, restaurant or offer it returns
     * the subtotal unchanged.
     */
    public static double getDiscountedTotal() {
        double discountedTotal = instance.getSubtotal();
        ZOffer offer = null;

        if (instance.menuInfo != null && instance.menuInfo.getRestaurant() != null)
            offer = instance.menuInfo.getRestaurant().getOffer();

        if (offer != null)
            discountedTotal *= (1 - offer.getDiscountPercentage());

        return discountedTotal;
    }

    public static MenuSingleton getInstance() {
        return instance;
    }

    /**
     * Only OrderItem and ZMenuItem are recognised; any other object, null, or an item with no
     * groups is not customizable. An item with groups counts only when some group in its choice
     * tree offers more than one option, so a tree of single-option groups is not customizable.
     */
    public static boolean isCustomizable(Object obj) {
        boolean isCustomizable = false;

        if (obj instanceof OrderItem) {
            if (obj != null && ((OrderItem) obj).getGroups() != null && !((OrderItem) obj).getGroups().isEmpty()) {
                isCustomizable = hasNestedOrderChoices((OrderItem) obj);
            }
        } else if (obj instanceof ZMenuItem) {
            if (obj != null && ((ZMenuItem) obj).getGroups() != null && !((ZMenuItem) obj).getGroups().isEmpty()) {
                isCustomizable = hasNestedMenuChoices((ZMenuItem) obj);
            }
        }

        return isCustomizable;
    }

    /**
     * Depth-first search of the choice tree. It returns true at the first group holding more than
     * one item, and otherwise recurses into nested items that have groups. Nested items must
     * return non-null groups, since only the top item is null-checked by isCustomizable. Example:
     * groups [Size: one item with groups [Crust: two items]] return true from the nested call.
     */
    public static boolean hasNestedOrderChoices(OrderItem item) {
        boolean customizable = false;
        for (OrderGroup orderGroup : item.getGroups()) {
            if (orderGroup.getItems().size() > 1) return true;

            for (OrderItem orderItem : orderGroup.getItems()) {
                if (!orderItem.getGroups().isEmpty() && hasNestedOrderChoices(orderItem))
                    return true;
            }
        }

        return customizable;
    }

    /**
     * The same search as hasNestedOrderChoices, over menu items, with the same need for non-null
     * nested groups.
     */
    public static boolean hasNestedMenuChoices(ZMenuItem item) {
        boolean customizable = false;
        for (ZMenuGroup menuGroup : item.getGroups()) {
            if (menuGroup.getItems().size() > 1) return true;

            for (ZMenuItem menuItem : menuGroup.getItems()) {
                if (!menuItem.getGroups().isEmpty() && hasNestedMenuChoices(menuItem))
                    return true;
            }
        }

        return customizable;
    }

    /**
     * Null arguments fail with reason 2 before the callback is stored. Otherwise each known key is
     * copied into the shared instance only when present, so earlier values stay for missing keys,
     * and then startFetchTask runs with the callback.
     */
    public void loadArguments(Bundle args, MenuCallback callback) {
        if (args == null) {
            callback.onLoadFailed(2);
            return;
        }

        listener = callback;

        if (null != args) {

            // POST-BACK
            if (args.containsKey("postback_params")) {
                // A new params value drops any token obtained for the earlier one.
                instance.postBackToken = null;
                instance.postBackParams = args.getString("postback_params", null);
            }

            ///MENU ONLY
            if (args.containsKey("is_pre_address")) {
                instance.isPreAddress = args.getBoolean("is_pre_address", false);
            }

            if (args.containsKey("auth_key")) {
                instance.authKey = args.getString("auth_key", "");
            }

            if (args.containsKey("vendor_id")) {
                instance.vendorId = args.getInt("vendor_id");
            }

            if (args.containsKey("type")) {
                args.getString("type", "");
            }

            if (args.containsKey("res_id")) {
                instance.resId = args.getInt("res_id");
            }

            if (args.containsKey("selectedAddress")) {
                instance.userAddress = (UserAddress) args.getSerializable("selectedAddress");
                // Only an address with a positive id is marked selected; an id-only address built
                // from "addressId" is not.
                if (userAddress != null && userAddress.getId() > 0) {
                    userAddress.setIsSelected(true);
                }
            } else if (args.containsKey("addressId")) {
                instance.userAddress = new UserAddress();
                userAddress.setId(args.getInt("addressId"));
            }

            // An order in the arguments makes the fetch skip the saved-cart check and use this
            // order instead.
            if (args.containsKey("availableOrder")) {
                instance.checkForSavedCart = false;
                instance.availableOrder = (Order) args.getSerializable("availableOrder");
            } else {
                instance.checkForSavedCart = true;
            }

            if (args.containsKey("event_id")) {
                instance.eventId = args.getInt("event_id");
            }

            if (args.containsKey(OrderUtils.KEY_ORDER_TYPE)) {
                instance.orderType = args.getString(OrderUtils.KEY_ORDER_TYPE);
            }

            preferredMode = args.getString(OrderUtils.KEY_PREFERRED_MODE, "");
            // pickupRequested takes the flag's value, while pickupEnforced only records that the
            // key was passed, so is_pickup=false still sets pickupEnforced to true.
            pickupRequested = args.getBoolean("is_pickup", false);
            pickupEnforced = args.containsKey("is_pickup");

            pageTag = "";

        }

        // The id is passed on under "restaurantId" only when positive, and before the fetch
        // starts.
        if (instance.resId > 0) {
            d.k.d.j.d_2.a().a.d("restaurantId", Integer.toString(instance.resId));
        }

        startFetchTask(callback);
    }

    /**
     * Builds a new ZMenuItem from item into bogoItem. When it has groups, it is marked selected
     * and selectDefaultChoices fills its required choices and adds their prices to its total. The
     * returned object is the shared bogoItem, so the next call replaces it.
     */
    public final ZMenuItem prepareBogoItem(ZMenuItem item) {

        instance.bogoItem = new ZMenuItem(item, 0, true);

        if (bogoItem != null && bogoItem.getGroups() != null && bogoItem.getGroups().size() > 0) {
            bogoItem.setIsSelected(true);
            selectDefaultChoices(bogoItem);
        }

        return bogoItem;
    }

    /**
     * Without a network connection it fails with reason 1 and starts nothing. Otherwise the shared
     * state is packed into a bundle and copied onto a new MenuFetchTask, which runs on the thread
     * pool executor. A locked cart gets a task object that is never executed.
     */
    public void startFetchTask(MenuCallback callback) {
        if (!NetworkUtils.isNetworkAvailable(orderSdk.context)) {
            callback.onLoadFailed(1);
            return;
        }
        Bundle args = new Bundle();
        args.putInt("resId", instance.resId);
        args.putBoolean("isPreAddress", isPreAddress);
        args.putInt("userSelectedAddress", userAddress == null ? 0 : userAddress.getId());
        args.putBoolean("checkForSavedCart", instance.checkForSavedCart);
        args.putSerializable("availableOrder", availableOrder);
        args.putInt("event_id", eventId);
        args.putBoolean("is_pickup", pickupRequested);
        args.putBoolean("is_pickup_enforced", pickupEnforced);
        args.putString(OrderUtils.KEY_PREFERRED_MODE, preferredMode);
        // A blank order type is left out of the bundle rather than stored empty.
        if (!TextUtils.isEmpty(orderType)) {
            args.putString(OrderUtils.KEY_ORDER_TYPE, orderType);
        }

        fetchTask = new MenuFetchTask(callback, this);
        if (!instance.cartLocked) {
            if (args.containsKey("resId")) {
                fetchTask.resId = args.getInt("resId", 0);
            }
            // An empty preferred mode leaves the task's default in place.
            if (args.containsKey(OrderUtils.KEY_PREFERRED_MODE) && !TextUtils.isEmpty(args.getString(OrderUtils.KEY_PREFERRED_MODE))) {
                fetchTask.preferredMode = args.getString(OrderUtils.KEY_PREFERRED_MODE, "delivery");
            }
            if (args.containsKey("isPreAddress")) {
                fetchTask.isPreAddress = args.getBoolean("isPreAddress");
            }
            if (args.containsKey("userSelectedAddress")) {
                fetchTask.userSelectedAddress = args.getInt("userSelectedAddress");
            }
            if (args.containsKey("checkForSavedCart")) {
                fetchTask.hasSavedCart = args.getBoolean("checkForSavedCart");
            }
            if (args.containsKey("availableOrder")) {
                fetchTask.order = (Order) args.getSerializable("availableOrder");
            }
            if (args.containsKey("event_id")) {
                fetchTask.eventId = args.getInt("event_id");
            }
            if (args.containsKey(OrderUtils.KEY_ORDER_TYPE)) {
                args.getString(OrderUtils.KEY_ORDER_TYPE);
            }
            if (args.containsKey("isCaching")) {
                args.getBoolean("isCaching", false);
            }
            if (args.containsKey("is_pickup")) {
                fetchTask.isPickup = args.getBoolean("is_pickup");
            }
            if (args.containsKey("is_pickup_enforced")) {
                fetchTask.isPickupEnforced = args.getBoolean("is_pickup_enforced");
            }
            if (args.containsKey(OrderUtils.KEY_PREFERRED_MODE)) {
                args.getString(OrderUtils.KEY_PREFERRED_MODE);
            }
            // Any throwable from launching the task is only logged to the crash logger, so the
            // callback hears nothing in that case.
            try {
                fetchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            } catch (Throwable e) {
                ZCrashLogger.e(e);
            }
        }
    }

    /**
     * Carries the launch arguments for MenuLoadTask. The callback and the singleton are held
     * through weak references, so a pending task does not keep them reachable.
     */
    public static class MenuFetchTask extends MenuLoadTask {

        public WeakReference<MenuCallback> callback;
        public WeakReference<MenuSingleton> menuSingleton;
        // The launch arguments kept on the task for the menu request.
        public String preferredMode = "delivery";
        public boolean isPreAddress, isPickup, isPickupEnforced;
        public int userSelectedAddress, eventId;

        public MenuFetchTask(MenuCallback callback, MenuSingleton menuSingleton) {
            this.callback = new WeakReference<>(callback);
            this.menuSingleton = new WeakReference<>(menuSingleton);
        }

        /**
         * A retry is reported as load failure reason 2, and only while the callback is still
         * reachable.
         */
        @Override
        public void retryLoad() {
            if(callback.get() != null){
                callback.get().onLoadFailed(2);
            }
        }
    }

    /**
     * Gives "alias (address text, place)" when both alias and address text exist, "alias (place)"
     * with only an alias, and the place alone otherwise. The place is the place name, or the
     * delivery subzone name when the address has no place. Example: alias Home, text A, place P
     * gives "Home (A, P)". Without an address it returns "".
     */
    public String getDeliveryLabel() {
        String friendlyAddressString = "";

        if (userAddress != null) {
            String name;

            if (userAddress.getPlace() == null)
                name = userAddress.getDeliverySubzoneName();
            else
                name = userAddress.getPlace().getPlaceName();

            String tag = userAddress.getAlias();

            if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(userAddress.getAddressText()))
                friendlyAddressString = new StringBuilder()
                                                .append(tag)
                                                .append(" (")
                                                .append(userAddress.getAddressText())
                                                .append(", ")
                                                .append(name)
                                                .append(")")
                                                .toString();

            else if (!TextUtils.isEmpty(tag))
                friendlyAddressString = tag + " (" + name + ")";

            else
                friendlyAddressString = name;

        }

        return friendlyAddressString;
    }

    /**
     * Prefers the address: its alias, else its subzone name. Without an address it falls back to
     * the location's saved text, then its place name, then its entity name. It returns "" when all
     * of these are empty or neither exists.
     */
    public String getLocationLabel() {
        String friendlyAddressString = "";

        if (userAddress != null) {
            String tag = userAddress.getAlias();
            if(TextUtils.isEmpty(tag))
                friendlyAddressString = userAddress.getDeliverySubzoneName();
            else
                friendlyAddressString = tag;
        } else if (location != null) {
            if(!TextUtils.isEmpty(location.getSavedLocationText()))
                friendlyAddressString = location.getSavedLocationText();
            else if(location.getPlace() != null && !TextUtils.isEmpty(location.getPlace().getPlaceName()))
                friendlyAddressString = location.getPlace().getPlaceName();
            else if(!TextUtils.isEmpty(location.getEntityName()))
                friendlyAddressString = location.getEntityName();
        }

        return friendlyAddressString;
    }

    /**
     * Same offer rule as getDiscountedTotal, applied to a single price: 250 with a 0.1 discount
     * gives 225.
     */
    public double getDiscountedPrice(double price) {
        ZOffer offer = null;

        if (instance.menuInfo != null && instance.menuInfo.getRestaurant() != null)
            offer = instance.menuInfo.getRestaurant().getOffer();

        return offer != null ? price * (1 - offer.getDiscountPercentage()) : price;
    }

    /**
     * False when no menu or restaurant is loaded.
     */
    public boolean isPickupFlow() {
        return (menuInfo != null && menuInfo.getRestaurant() != null ? menuInfo.getRestaurant().getIsPickupFlow() : false);
    }

    /**
     * Linear search over every menu, category and item for the first menu item whose id equals the
     * order line's item id. Returns null when no menu is loaded or no item matches.
     */
    public final ZMenuItem findMenuItem(OrderItem orderItem) {
        if (menuInfo != null && menuInfo.getMenus() != null) {
            for (ZMenu menu : menuInfo.getMenus()) {
                for (ZMenuCategory menuCategory : menu.getCategories()) {
                    for (ZMenuItem zMenuItem : menuCategory.getItems()) {
                        if (zMenuItem.getId().equals(orderItem.getItem_id())) {
                            return zMenuItem;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads the shared instance's menu info without a null check, so a menu must be loaded first.
     */
    public final ArrayList<ZMenu> getMenus() {
        return instance.menuInfo.getMenus();
    }

    // items sharing the id are ordered by unit cost; earlier ones use up the free quantity first
    public final int getFreeQuantity(final OrderItem item, final List<OrderItem> list) {
        // Collects every line in the list with the same item id, including item itself.
        ArrayList<OrderItem> similarItems = new ArrayList<>();
        for (OrderItem orderItem : list) {
            if (orderItem.getItem_id().equals(item.getItem_id())) {
                similarItems.add(orderItem);
            }
        }

        // Cheapest lines come first, so the free quantity is used up by the lowest-priced lines.
        Collections.sort(similarItems, (firstItem, secondItem) -> (int) (firstItem.getUnit_cost() - secondItem.getUnit_cost()));

        // Walks the sorted lines, summing the quantities that come before item. Example: free
        // quantity 2, with line A (unit 50, quantity 2) and line B (unit 80, quantity 1). A gets
        // min(2, 2 − 0) = 2 and B gets 2 − 2 = 0, so none.
        int countFree = 0;
        for (OrderItem sortedItem : similarItems) {
            if (item == sortedItem) {
                if (item.getFreedishQuantity() - countFree > 0) {
                    return Math.min(item.getQuantity(), item.getFreedishQuantity() - countFree);
                } else {
                    return 0;
                }
            }
            countFree += sortedItem.getQuantity();
        }

        // Reached only when item itself, matched by identity, is not in the list; it then gets
        // min(free quantity, quantity).
        return Math.min(item.getFreedishQuantity(), item.getQuantity());
    }

    /**
     * Never returns null; an unset tag reads as "".
     */
    public String getPageTag() {
        if (!TextUtils.isEmpty(pageTag)) {
            return pageTag;
        }

        return "";
    }

    /**
     * Appends every choice in item's tree to the list, each group's items first and then their
     * nested choices, and returns the same list. An item with null groups adds nothing.
     */
    public List<ZMenuItem> collectMenuItems(ArrayList<ZMenuItem> list, ZMenuItem item) {
        ArrayList<ZMenuGroup> groups = item.getGroups();
        if (groups == null) return list;

        for (ZMenuGroup group : groups) {
            ArrayList<ZMenuItem> itemsInTheGroup = group.getItems();
            if (itemsInTheGroup != null) {
                list.addAll(itemsInTheGroup);

                for (ZMenuItem choiceItem : itemsInTheGroup)
                    collectMenuItems(list, choiceItem);
            }
        }

        return list;
    }

    /**
     * Order-line counterpart of collectMenuItems; here item and every nested choice must have
     * non-null groups.
     */
    public List<OrderItem> collectOrderItems(ArrayList<OrderItem> list, OrderItem item) {
        for (OrderGroup group : item.getGroups()) {
            ArrayList<OrderItem> itemsInTheGroup = group.getItems();
            if (itemsInTheGroup != null) {
                list.addAll(itemsInTheGroup);

                for (OrderItem choiceItem : itemsInTheGroup)
                    collectOrderItems(list, choiceItem);
            }
        }

        return list;
    }

    /**
     * Reads the first subtotal2 line's total cost, the value recalculateTotals writes; 0 when the
     * order has no such line.
     */
    public double getSubtotal() {
        double subtotal = 0;
        if (order != null && !ListUtils.isNullOrEmpty(order.getSubtotal2())) {
            subtotal = order.getSubtotal2().get(0).getTotal_cost();
        }

        return subtotal;
    }

    /**
     * Each pass overwrites the running value, so the result is the last line's total cost, not a
     * sum; 0 for a null or empty list.
     */
    public double getLastItemTotal(ArrayList<OrderItem> groupedItems) {
        double subtotal = 0;
        if (!(groupedItems == null || groupedItems.isEmpty())) {
            for (int i = 0; i < groupedItems.size(); i++) {
                subtotal = groupedItems.get(i).getTotal_cost();
            }
        }
        return subtotal;
    }

    /**
     * First plan line with a positive quantity, or null; a plan line kept at quantity 0 does not
     * count.
     */
    public OrderItem findPlanItem() {
        if (order != null && order.getDishes() != null) {
            for (OrderItem orderItem : order.getDishes()) {
                if (orderItem.isPlanItem() && orderItem.getQuantity() > 0) {
                    return orderItem;
                }
            }
        }
        return null;
    }

    /**
     * Swaps the static instance for a fresh one that carries over only the customization data.
     * Everything else, including listeners and the cart, starts empty.
     */
    public void reset() {
        MenuCustomizationActivityData customizationData = this.customizationData;
        instance = new MenuSingleton();
        instance.customizationData = customizationData;
        sourcePage = "";
        sourceTag = "";
    }

    /**
     * Either the address or the location having order-location flag 1 is enough.
     */
    public boolean isOrderLocation() {
        return (userAddress != null && userAddress.getIsOrderLocation() == 1) || (location != null && location.isOrderLocation() == 1);
    }

    /**
     * True for a subscribed user, or when the cart holds a plan line, so adding a plan changes
     * treats free dish pricing in recalculateTotals.
     */
    public boolean hasTreatsSubscription() {
        return (menuInfo != null && menuInfo.isTreatsUserSubscribed()) || hasPlanItemInOrder();
    }

    /**
     * Same test as findPlanItem, reported as a boolean.
     */
    public boolean hasPlanItemInOrder() {
        if (order != null) {
            if (order.getDishes() != null) {
                for (OrderItem orderItem : order.getDishes()) {
                    if (orderItem.isPlanItem() && orderItem.getQuantity() > 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds a property map for an item view from restaurant properties, item name, whether it has
     * groups, formatted price, image presence, the category found by id, the origin page and the
     * delivery subzone. menuInfo must be loaded, as the price formatting reads it before the later
     * null check.
     */
    public void trackItemView(ZMenuItem item, String origin) {
        if (item == null) {
            return;
        }

        HashMap<String, Object> itemDetails = new HashMap<>();

        if(menuInfo != null && menuInfo.getRestaurant() != null)
            itemDetails.putAll(AnalyticsTracker.restaurantProperties(menuInfo.getRestaurant()));

        String itemName = item.getName();
        double pricePerUnit = item.getTotalPrice();
        String categoryName = "";

        HashMap<String, Object> metadata = new HashMap<>();
        if (!TextUtils.isEmpty(itemName)) {
            metadata.put("ItemName", itemName);
        }

        boolean hasCustomizations = item.getGroups() != null && !item.getGroups().isEmpty();
        metadata.put("HasCustomizations", hasCustomizations);
        metadata.put("ItemPrice", PaymentUtils.formatAmountWithSymbol(menuInfo.getCurrency(), pricePerUnit, menuInfo.isCurrencySuffix()));
        metadata.put("HasImage", !TextUtils.isEmpty(item.getImageUrl()));

        if (menuInfo != null && getMenus() != null && !getMenus().isEmpty()) {

            // The labelled block lets the first matching item end all three loops at once; an item
            // listed in several categories reports the first of them.
            categoryLoop:
            {
                for (ZMenu zMenu : getMenus()) {
                    for (ZMenuCategory menuCategory : zMenu.getCategories()) {
                        for (ZMenuItem menuItem : menuCategory.getItems()) {
                            if (menuItem.getId().equals(item.getId())) {
                                categoryName = menuCategory.getName();
                                break categoryLoop;
                            }
                        }
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(categoryName)) {
            metadata.put("ItemCategory", categoryName);
        }

        itemDetails.putAll(metadata);
        itemDetails.put("Page", origin);

        String place_id = OrderUtilsExt.getPlaceId2();
        String place_name = OrderUtilsExt.getPlaceName2();

        if (!TextUtils.isEmpty(place_id))
            itemDetails.put("DeliverySubzoneID", place_id);

        if (!TextUtils.isEmpty(place_name))
            itemDetails.put("DeliverySubzone", place_name);
    }

    /**
     * A null menu fails with reason 2. Otherwise the cart is rebuilt, and everything after storing
     * the menu runs only when the restaurant has a positive id and there is at least one menu. The
     * order of steps is: restore the saved order, add always-shown, auto-add and free dishes, set
     * the address and user details, load taxes and charges, total, then post the fetch event.
     */
    public void loadMenu(ZMenuInfo menuInfo, Order availableOrder, MenuCallback callback) {
        if(menuInfo == null) {
            callback.onLoadFailed(2);
        }
        else {
            // A new Order here means the taxes and charges below also start empty, so repeated
            // loads do not stack them.
            order = new Order();
            cartCategories = new ArrayList<>();

            if(bogoItems != null)
                bogoItems.clear();

            instance.postBackToken = null;
            instance.postBackParams = menuInfo.getPostBackParams();
            instance.menuInfo = menuInfo;
            instance.availableOrder = availableOrder;
            // 1. Set all fields
            instance.resId = menuInfo.getRestaurant().getId();
            menuInfo.getRestaurant().getFooterText();
            menuInfo.getRestaurant().getFooterImage();

            RestaurantCompact restaurant = menuInfo.getRestaurant();
            if (restaurant != null) {
                instance.enablePromosForVendorCod = restaurant.isEnablePromosForVendorCOD();
            }

            if (null != this.menuInfo && null != this.menuInfo.getRestaurant() && this.menuInfo.getRestaurant().getId() > 0
                    && this.menuInfo.getMenus() != null && !this.menuInfo.getMenus().isEmpty()) {
                instance.menuInfo = this.menuInfo;
                instance.availableOrder = this.availableOrder;

                //reset filters
                if (!this.menuInfo.isItemsFilterApplied() && this.menuInfo.isShowVegFilter()) {
                    instance.vegFilterApplied = SharedPrefs.getBoolean("isVegFilterApplied", false);
                }
                instance.eggFilterApplied = SharedPrefs.getBoolean("isEggFilterApplied", false);
                postBackToken = null;
                isNewCart = true;
                // Only ever cleared here; a restaurant that is delivering leaves the flag at its
                // earlier value.
                if (null != this.menuInfo.getRestaurant() && this.menuInfo.getRestaurant().getId() > 0
                        && !this.menuInfo.getRestaurant().isDeliveringNow()) {
                    instance.isDeliveringNow = false;
                }
                instance.paymentTestFlag = this.menuInfo.getPaymentTestFlag();

                instance.cartCategories = this.menuInfo.getCartCategories();

                // Create cart from Saved Order
                if (null != this.availableOrder && !ListUtils.isNullOrEmpty(this.availableOrder.getDishes())) {
                    // Runs only for a saved order with dishes. The restored lines replace any
                    // dishes already in the order, and the cart is no longer new.
                    isNewCart = false;
                    ArrayList<OrderItem> savedOrderItems = this.availableOrder.getDishes();

                    instance.order.getDishes().clear();

                    OrderItem freeDish = new OrderItem();
                    ArrayList<OrderItem> alwaysShowOnCheckoutItems = new ArrayList<>();

                    // Saved free dishes come back as type "dish" with item type "free_dish", the
                    // form the pricing and save code checks.
                    for(OrderItem item : savedOrderItems) {
                        if("free_dish".equals(item.getType())) {
                            item.setType("dish");
                            item.setItemType("free_dish");
                        }
                    }

                    // merge items with the same selections into the later one
                    Iterator<OrderItem> savedIterator = savedOrderItems.iterator();
                    // Example: [A×1, B×2, A×3], with the two A lines matching, becomes [B×2, A×4].
                    // The iterator's remove keeps the walk valid while the earlier line is
                    // dropped.
                    while (savedIterator.hasNext()) {
                        OrderItem item1 = savedIterator.next();
                        int position = savedOrderItems.indexOf(item1);
                        for (int i = position + 1; i < savedOrderItems.size(); i++) {
                            if (OrderUtils.haveSameSelections(item1, savedOrderItems.get(i))) {
                                OrderItem item2 = savedOrderItems.get(i);
                                int quantity = savedOrderItems.get(i).getQuantity();
                                item2.setQuantity(item1.getQuantity() + quantity);
                                savedIterator.remove();
                                break;
                            }
                        }
                    }

                    // Lines whose item is no longer on the menu, or whose quantity is below 1, are
                    // dropped. Each kept line is a clone refreshed from the current menu item, so
                    // saved fields such as max quantity, texts and metadata take the menu's
                    // values.
                    fillLoop:
                    for (OrderItem orderItem : savedOrderItems) {
                        ZMenuItem zMenuItem = findMenuItem(orderItem);
                        if (null != zMenuItem && orderItem.getQuantity() >= 1) {
                            OrderItem sanitisedItem = (OrderItem) orderItem.clone();

                            sanitisedItem.setType("dish");
                            sanitisedItem.setIsTreatsFreeDish(zMenuItem.isTreatsFreeDish());
                            sanitisedItem.always_show_on_checkout = zMenuItem.isAlwaysShowOnCheckout();
                            sanitisedItem.setItemType(zMenuItem.getItemType());
                            sanitisedItem.setFreedishQuantity(
                                    zMenuItem.getFreedishQuantity()
                            );
                            sanitisedItem.setAddedBottomText(zMenuItem.getAddedBottomText());
                            sanitisedItem.setNotAddedBottomText(zMenuItem.getNotAddedBottomText());
                            sanitisedItem.setMaxQuantity(zMenuItem.getMaxQuantity());
                            sanitisedItem.setTopTag(zMenuItem.getTopTag());
                            sanitisedItem.setSubText(zMenuItem.getSubText());
                            sanitisedItem.setDesc(zMenuItem.getDesc());
                            sanitisedItem.setItem_metadata(zMenuItem.getItem_metadata());
                            // A treats free dish is held back, and the last one wins; it joins the
                            // always-shown items only when delivering now. Always-shown items that
                            // are not free dishes also wait for their own category.
                            if(sanitisedItem.isTreatsFreeDish()) {
                                freeDish = sanitisedItem;
                                continue fillLoop;
                            } else if (sanitisedItem.isAlways_show_on_checkout() && !"free_dish".equals(sanitisedItem.getItemType())) {
                                alwaysShowOnCheckoutItems.add(sanitisedItem);
                            } else {
                                // Action 2 tells listeners that a line was restored from the saved
                                // order.
                                instance.notifyItemChanged(sanitisedItem, 2);
                                // check for bogo
                                if (isBogoMode()) {
                                    int quantity = sanitisedItem.getQuantity();
                                    OrderItem item;
                                    for (int i = 0; i < quantity; i++) {
                                        item = (OrderItem) sanitisedItem.clone();
                                        item.setQuantity(1);
                                        showBogoToast(item, false);
                                    }
                                }

                                instance.order.getDishes().add(sanitisedItem);

                                // update categories
                                OrderItem clonedOrderItem = (OrderItem) sanitisedItem.clone();
                                // Action 2 changes no quantity; it only reports whether a category
                                // already holds a line with the same selections.
                                boolean updated = updateCartCategoryItem(clonedOrderItem, 2, sanitisedItem.getQuantity(), false);
                                // Otherwise the clone joins the cart category whose id matches the
                                // cart category id of the item's parent menu, and continue
                                // fillLoop ends the search.
                                if (!updated && this.menuInfo != null) {
                                    for (ZMenu zMenu : getMenus()) {
                                        for (ZMenuCategory zMenuCategory : zMenu.getCategories()) {
                                            for (ZMenuItem zMenuItem1 : zMenuCategory.getItems()) {
                                                if (zMenuItem1.getId().equals(clonedOrderItem.getItem_id()) && cartCategories != null) {
                                                    for (int j = 0; j < cartCategories.size(); j++) {
                                                        for (ZMenu zMenu1 : getMenus()) {
                                                            if (zMenu1.getId().equals(zMenuItem1.getParentMenuId())
                                                                    && cartCategories.get(j).getCategoryId() == zMenu1.getCartCategoryId()) {
                                                                cartCategories.get(j).getOrderItems().add(clonedOrderItem);
                                                                continue fillLoop;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // freeDish starts as an empty OrderItem, so an empty item id means no treats
                    // free dish was saved.
                    if (null != freeDish && !TextUtils.isEmpty(freeDish.getItem_id()) && instance.isDeliveringNow) {
                        alwaysShowOnCheckoutItems.add(freeDish);
                    }

                    // The always-shown items get a new category at the end, with id equal to the
                    // previous category count, e.g. id 3 after three categories. addItemToCart
                    // puts always-shown items into whichever category is last.
                    if (alwaysShowOnCheckoutItems.size() > 0 && cartCategories != null) {
                        CartCategory newCategory = new CartCategory();
                        newCategory.setCategoryId(cartCategories.size());
                        cartCategories.add(newCategory);
                        for (OrderItem orderItem : alwaysShowOnCheckoutItems) {
                            instance.notifyItemChanged(orderItem, 2);
                            // check for bogo
                            if (isBogoMode()) {
                                int quantity = orderItem.getQuantity();
                                OrderItem item;
                                for (int i = 0; i < quantity; i++) {
                                    item = (OrderItem) orderItem.clone();
                                    item.setQuantity(1);
                                    showBogoToast(item, false);
                                }
                            }

                            instance.order.getDishes().add(orderItem);

                            // update categories
                            OrderItem clonedOrderItem = (OrderItem) orderItem.clone();
                            boolean updated = updateCartCategoryItem(clonedOrderItem, 2, orderItem.getQuantity(), false);
                            if (!updated) {
                                cartCategories.get(cartCategories.size() - 1).getOrderItems().add(clonedOrderItem);
                            }
                        }
                    }

                    // Merge, free-dish quantities, sort and totals run in this order, so that the
                    // totals see the final lines and free-dish costs.
                    mergeDishes();

                    recalculateFreeDishes();

                    sortCategoryItems();

                    instance.recalculateTotals();
                }
                // Gathers always-shown menu items missing from the order. Customizable ones become
                // a prepared copy with default choices, the treats free dish is only remembered in
                // freeDishItem, and the rest are taken as they are. isPresentInThisMenu keeps an
                // item from being taken twice.
                List<CartCategory> cartCategories1 = instance.cartCategories;
                if (!ListUtils.isNullOrEmpty(cartCategories1)) {
                    ArrayList<ZMenuItem> itemsToAdd = new ArrayList<>();
                    if (this.menuInfo != null) {
                        for (ZMenu zMenu : getMenus()) {
                            if (zMenu == null) continue;
                            for (ZMenuCategory menuCategory : zMenu.getCategories()) {
                                if (menuCategory == null) continue;
                                for (ZMenuItem item : menuCategory.getItems()) {
                                    Order order = instance.order;
                                    if (order == null || item == null || !order.containsMenuItem(item.getId())) {
                                        if (item == null || !item.isAlwaysShowOnCheckout())
                                            continue;

                                        if (item.isPresentInThisMenu(itemsToAdd))
                                            continue;

                                        if (item.getGroups() != null && !item.getGroups().isEmpty())
                                            itemsToAdd.add(prepareBogoItem(item));

                                        else if (item.isTreatsFreeDish())
                                            instance.freeDishItem = item;

                                        else
                                            itemsToAdd.add(item);
                                    }
                                }
                            }
                        }
                    }

                    // add auto-add items to the order automatically.
                    if (this.menuInfo != null) {
                        // A free-dish item with no quantity gets its free quantity; any other item
                        // gets its auto-add quantity, or 1. The menu copies are synced before
                        // addItemToCart.
                        for (ZMenu zMenu : getMenus()) {
                            for (ZMenuCategory menuCategory : zMenu.getCategories()) {
                                for (ZMenuItem item : menuCategory.getItems()) {
                                    if (item.isAutoAdd()) {
                                        boolean shouldAdd = true;
                                        for (OrderItem orderItem : order.getDishes()) {
                                            if (orderItem.getItem_id().equals(item.getId())) {
                                                shouldAdd = false;
                                            }
                                        }

                                        if (shouldAdd) {

                                            if (item.getGroups() != null && !item.getGroups().isEmpty())
                                                item = prepareBogoItem(item);

                                            // The order line is built only to read the item type
                                            // that the conversion assigns.
                                            boolean isTreatsFreeItem = "free_dish".equals(OrderUtils.createOrderItem(item, true).getItemType());

                                            if (isTreatsFreeItem) {
                                                if (item.getQuantity() <= 0) {
                                                    item.setQuantity(item.getFreedishQuantity());
                                                }
                                                syncMenuItemQuantity(item);
                                                addItemToCart(item, false);

                                            } else {
                                                if (item.getQuantity() <= 0) {
                                                    if (item.getAutoAddQuantity() > 0) {
                                                        item.setQuantity(item.getAutoAddQuantity());
                                                    } else {
                                                        item.setQuantity(1);
                                                    }
                                                }
                                                syncMenuItemQuantity(item);
                                                addItemToCart(item, false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // add free dish
                    ZMenuItem autoAddItemFreeDish = null;

                    // The first treats free dish in menu order becomes freeDishItem, replacing any
                    // found above.
                    freeDishLoop:
                    for (ZMenu menu : this.menuInfo.getMenus()) {
                        for (ZMenuCategory zMenuCategory : menu.getCategories()) {
                            for (ZMenuItem zMenuItem : zMenuCategory.getItems()) {
                                if (zMenuItem.isTreatsFreeDish()) {
                                    autoAddItemFreeDish = zMenuItem;
                                    break freeDishLoop;
                                }
                            }
                        }
                    }

                    if (autoAddItemFreeDish != null && !TextUtils.isEmpty(autoAddItemFreeDish.getId())) {
                        instance.freeDishItem = autoAddItemFreeDish;
                    }

                    // The free dish is offered only when delivering now and the menu's free dish
                    // is not already in the order.
                    if (instance.freeDishItem != null && !TextUtils.isEmpty(instance.freeDishItem.getId()) && (autoAddItemFreeDish == null || !instance.order.containsMenuItem(autoAddItemFreeDish.getId())) && instance.isDeliveringNow)
                        itemsToAdd.add(instance.freeDishItem);

                    // A second category is appended at the end for these items, so addItemToCart
                    // puts always-shown items there.
                    if (itemsToAdd.size() > 0) {
                        CartCategory newCategory = new CartCategory();
                        newCategory.setCategoryId(cartCategories1.size());
                        cartCategories1.add(newCategory);
                        for (ZMenuItem zMenuItem : itemsToAdd) {
                            if (zMenuItem.isTreatsFreeDish()) {
                                boolean quantityTuningNeeded = false;
                                // A subscribed user who lacks the free dish gets exactly one unit;
                                // otherwise its quantity stays.
                                if (instance.hasTreatsSubscription()
                                        && (instance.order == null || !instance.order.containsMenuItem(zMenuItem.getId()))) {
                                    quantityTuningNeeded = true;
                                }
                                if (quantityTuningNeeded) {
                                    zMenuItem.setQuantity(1);
                                } else {
                                    zMenuItem.setQuantity(zMenuItem.getQuantity());
                                }
                                syncMenuItemQuantity(zMenuItem);
                            }
                            // Items already in the order are skipped, so a restored line is not
                            // doubled.
                            if (!this.order.containsMenuItem(zMenuItem.getId())) {
                                addItemToCart(zMenuItem, false);
                            }
                        }

                    }

                    sortCategoryItems();
                }

                if (this.menuInfo != null) {
                    // Set Pre Address if applicable
                    if (this.menuInfo.getUserSelectedAddress() != null) {
                        // A selected address wins and clears the location; otherwise the delivery
                        // subzone becomes the location and the address is cleared.
                        instance.userAddress = this.menuInfo.getUserSelectedAddress();
                        if (userAddress != null && userAddress.getId() > 0) {
                            userAddress.setIsSelected(true);
                            instance.location = null;
                        }
                    } else if (this.menuInfo.getUserDeliverySubzone() != null) {
                        instance.location = this.menuInfo.getUserDeliverySubzone();
                        instance.userAddress = null;
                    }

                    if (this.menuInfo.getUser() != null) {
                        // An alias set earlier is kept, while the phone fields always take the
                        // user's values.
                        if (TextUtils.isEmpty(deliveryAlias)) {
                            deliveryAlias = this.menuInfo.getUser().getDeliveryAlias();
                        }
                        phoneNumber = this.menuInfo.getUser().getPhone();
                        phoneCountryCode = this.menuInfo.getUser().getPhoneCountryCode();
                        phoneCountryId = this.menuInfo.getUser().getPhoneCountryId();
                        phoneVerified = this.menuInfo.getUser().isPhoneVerified();

                        // With no phone country code, the restaurant's integer ISD code is stored
                        // as its decimal string, along with the restaurant's country id.
                        if (TextUtils.isEmpty(phoneCountryCode)) {
                            phoneCountryCode = Integer.toString(this.menuInfo.getRestaurant().getCountryISDCode());
                            phoneCountryId = this.menuInfo.getRestaurant().getCountryID();
                        }
                    }
                }

                //Load Taxes
                OrderItem zOrderItem;
                // Each tax and charge becomes an order line carrying id, name, value, type and
                // percentage flag. These lines are not part of the dish total that
                // recalculateTotals computes.
                for (ZMenuTax tax : this.menuInfo.getTaxes()) {
                    zOrderItem = new OrderItem();
                    zOrderItem.item_id = tax.getTaxId();
                    zOrderItem.item_name = tax.getTaxName();
                    zOrderItem.value = tax.getTaxValue();
                    zOrderItem.type = tax.getTaxType();
                    zOrderItem.is_percentage = tax.isPercentage();
                    instance.order.getTaxes().add(zOrderItem);
                }


                for (ZMenuCharge charge : this.menuInfo.getCharges()) {
                    zOrderItem = new OrderItem();
                    zOrderItem.item_id = charge.getId();
                    zOrderItem.item_name = charge.getName();
                    zOrderItem.value = charge.getValue();
                    zOrderItem.type = charge.getType();
                    zOrderItem.is_percentage = charge.isPercentage();
                    instance.order.getCharges().add(zOrderItem);
                }

                instance.recalculateTotals();

                // A locked cart posts no fetch event.
                if (!cartLocked)
                {
                    int resId = this.resId;

                    String source = sourcePage;

                    String placeId;

                    // The place id is sent as "" when there is no current location.
                    if (LocationController.Companion.getCurrentLocation() == null) {
                        placeId = "";
                    } else {
                        placeId = OrderUtilsExt.getPlaceId2();
                    }

                    // Serviceability is 1 when isDeliveringNow() holds, else 0; menuCount is 0 for
                    // a missing or empty menu list.
                    int placeServiceability = isDeliveringNow() ? 1 : 0;

                    int menuCount = 0;
                    if (!ListUtils.isNullOrEmpty(this.menuInfo.getMenus())) {
                        menuCount = this.menuInfo.getMenus().size();
                    }

                    // Pickup menus report PUMenuFetched and others O2MenuFetched, with the same
                    // properties.
                    if (isPickupFlow()) {
                        AnalyticsEvent.Builder builder = AnalyticsEvent.newBuilder();
                        builder.eventName = "PUMenuFetched";
                        builder.resId = String.valueOf(resId);
                        builder.source = source;
                        builder.placeId = placeId;
                        builder.serviceability = String.valueOf(placeServiceability);
                        builder.menuCount = String.valueOf(menuCount);

                        JumboFacade.postEvent(builder.build(), "");
                    } else {
                        AnalyticsEvent.Builder builder = AnalyticsEvent.newBuilder();
                        builder.eventName = "O2MenuFetched";
                        builder.resId = String.valueOf(resId);
                        builder.source = source;
                        builder.placeId = placeId;
                        builder.serviceability = String.valueOf(placeServiceability);
                        builder.menuCount = String.valueOf(menuCount);

                        JumboFacade.postEvent(builder.build(), "");
                    }
                }
            }
        }
    }

    /**
     * Replaces any tip with one line of quantity 0 whose unit and total cost are the value, and
     * keeps it in tipItem. The tip lives in its own list, apart from the dishes, so dish totals
     * exclude it.
     */
    public void setTip(int value) {
        // clearing out the old tip
        ArrayList<OrderItem> tips = order.getTip();
        tips.clear();

        OrderItem orderItem = new OrderItem();
        orderItem.setQuantity(0);
        orderItem.setTotal_cost(value);
        orderItem.setUnit_cost(value);
        orderItem.setType("tip");
        orderItem.setItem_name("Order Tip");
        // adding a new tip
        tips.add(orderItem);

        tipItem = orderItem;

    }

    /**
     * Rebuilds the dish list. Outside BOGO mode every ordered line is kept as it is. Each BOGO
     * entry then either adds one unit to a line with the same selections or joins as a one-unit
     * clone. setDishes receives this newly built list on every call.
     */
    public void mergeDishes() {

        ArrayList<OrderItem> mergedItems = new ArrayList<>();
        if (order != null) {
            ArrayList<OrderItem> orderedDishes = order.getDishes();
            if (orderedDishes != null) {
                for (OrderItem thisItem : orderedDishes) {
                    if (!isBogoMode())
                        mergedItems.add(thisItem);
                }
            }
        }
        for (OrderItem item1 : bogoItems) {
            boolean found = false;
            for (OrderItem item2 : mergedItems) {
                if (OrderUtils.haveSameSelections(item1, item2)) {
                    found = true;
                    item2.setQuantity(item2.getQuantity() + 1);
                    break;
                }
            }
            if (!found) {
                OrderItem OrderItem = (OrderItem) item1.clone();
                OrderItem.setQuantity(1);
                mergedItems.add(OrderItem);
            }
        }
        order.setDishes(mergedItems);
    }

    /**
     * Clears the stored cart only when it belongs to this restaurant, so a cart saved at another
     * restaurant survives; menuInfo must be loaded.
     */
    public void clearSavedCart() {
        SavedCart savedCart = OrderUtils.getSavedCart();
        if (savedCart != null && savedCart.getResId() == menuInfo.getRestaurant().getId()) {
            OrderUtils.clearSavedCart();
        }
    }

    /**
     * Finds the first cart-category line with the same selections and changes it. Action 1 adds
     * the quantity (or 1 when singleQuantity), action 0 subtracts, and any other action changes
     * nothing. Returns whether a line matched; with no categories it returns false.
     */
    public boolean updateCartCategoryItem(OrderItem orderItem, int action, int quantity, boolean singleQuantity) {
        if (cartCategories == null) {
            if (instance.cartCategories != null) {
                instance.cartCategories.clear();
            }
            return false;
        }

        int quantityToAddorSubstract = singleQuantity ? 1 : quantity;
        for (CartCategory cartCategory : cartCategories) {
            for (OrderItem cartOrderItem : cartCategory.getOrderItems()) {
                if (OrderUtils.haveSameSelections(cartOrderItem, orderItem)) {
                    if (action == 1) {
                        cartOrderItem.setQuantity(cartOrderItem.getQuantity() + quantityToAddorSubstract);
                    } else if (action == 0) {
                        // Example: 3 minus 2 leaves 1, but 2 minus 2, or any subtraction from 1,
                        // sets 0. A zero line is removed unless it is an always-shown item that is
                        // not a free dish, which stays listed at 0.
                        if (cartOrderItem.getQuantity() > 1 && cartOrderItem.getQuantity() - quantityToAddorSubstract > 0) {
                            cartOrderItem.setQuantity(cartOrderItem.getQuantity() - quantityToAddorSubstract);
                        } else {
                            cartOrderItem.setQuantity(0);
                            if (!cartOrderItem.isAlways_show_on_checkout() || "free_dish".equals(cartOrderItem.getItemType())) {
                                cartCategory.getOrderItems().remove(cartOrderItem);
                            }
                        }
                    }
                    // Returning right after the remove keeps the for-each loop from advancing over
                    // the changed list.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Locked carts are neither saved nor cleared. A cart with dishes and no pre-address is saved
     * when it holds something the user chose; otherwise any saved cart for this restaurant is
     * cleared.
     */
    public void saveCart() {
        if (cartLocked) {
            return;
        }
        if (order != null && !ListUtils.isNullOrEmpty(order.getDishes()) && !instance.isPreAddress) {
            ArrayList<OrderItem> dishes = order.getDishes();
            boolean shouldSave = false;
            for (OrderItem item : dishes) {
                // A free-dish line counts once it has more than its free units, e.g. quantity 3
                // with 2 free.
                if ("free_dish".equals(item.getItemType()) && item.getQuantity() > 0
                        && item.getQuantity() > item.getQuantityCalculatedFree()) {
                    shouldSave = true;
                    break;
                }
            }
            for (OrderItem item : dishes) {
                // A non-free-dish line counts when it is not auto-added and has a positive
                // quantity, unless it is a subscriber's single treats free dish. It also counts
                // when it is auto-added and raised above 1. So a cart holding only auto-added
                // single units is not saved.
                if ((item.getQuantity() > 0 && (!hasTreatsSubscription() || !item.isTreatsFreeDish() || item.getQuantity() != 1)
                        && !item.isAutoAdd || item.isAutoAdd && item.getQuantity() > 1)
                        && !"free_dish".equals(item.getItemType())) {
                    shouldSave = true;
                    break;
                }
            }
            if (shouldSave) {
                SavedCart savedCart = new SavedCart();
                RestaurantCompact restaurant = menuInfo.getRestaurant();
                savedCart.setResId(restaurant.getId());
                savedCart.setResName(restaurant.getName());
                savedCart.setResThumbImage(restaurant.getThumbimage());
                savedCart.setOrder(order);
                // Only an address with a positive id is saved with the cart.
                if (userAddress != null && userAddress.getId() > 0) {
                    savedCart.setUserAddress(userAddress);
                }
                savedCart.setPickup(isPickupFlow());
                savedCart.setTimestamp(System.currentTimeMillis());
                savedCart.setDefaultTipTracked(defaultTipTracked);
                savedCart.setAutoZCreditTracked(autoZCreditTracked);
                OrderUtils.saveCart(savedCart);
                return;
            }
            clearSavedCart();
            return;
        }
        clearSavedCart();
    }

    /**
     * Fills the required choices of a selected item, recursing down its tree; unselected items,
     * items without an id and items without groups are left alone. Groups with minimum 0 are only
     * recursed into. Every selected choice's price, at any depth, is added to bogoItem's total, so
     * bogoItem must already be set, as prepareBogoItem does.
     */
    public final void selectDefaultChoices(ZMenuItem item) {
        if (item == null || TextUtils.isEmpty(item.getId()) || item.getGroups() == null) return;

        if (item.getIsSelected())
            for (ZMenuGroup group : item.getGroups()) {
                if (group.getItems() == null || group.getItems().isEmpty()) continue;

                int alreadyPresentCount;

                if (group.getMin() == 0)
                    for (ZMenuItem choiceItem : group.getItems())
                        selectDefaultChoices(choiceItem);

                else {
                    alreadyPresentCount = 0;

                    for (ZMenuItem item1 : group.getItems()) {
                        if (item1.getIsSelected()) alreadyPresentCount++;
                    }

                    // Selection order is: choices already selected, then every default choice,
                    // then the cheapest remaining choices until the minimum is reached. Example:
                    // minimum 2, nothing selected, one default at 40 and others at 30 and 50. The
                    // default is selected, then the 30 one, and the loop stops at 2.
                    if (alreadyPresentCount < group.getMin()) {

                        for (ZMenuItem item1 : group.getItems()) {
                            if (item1.isDefault()) {
                                item1.setIsSelected(true);
                                alreadyPresentCount++;
                            }
                        }

                        if (alreadyPresentCount < group.getMin()) {

                            ArrayList<ZMenuItem> sortedItems =
                                    (ArrayList<ZMenuItem>) group.getItems().clone();

                            // Sorting a clone leaves the group's own item order unchanged, and
                            // ties keep their order.
                            Collections.sort(sortedItems, (zMenuItem, t1) -> {
                                if (zMenuItem.getPrice() > t1.getPrice()) return 1;
                                else if (zMenuItem.getPrice() < t1.getPrice()) return -1;
                                return 0;
                            });

                            for (ZMenuItem item1 : sortedItems) {
                                for (ZMenuItem item2 : group.getItems()) {
                                    if (item1.getId().equals(item2.getId()) && !item2.getIsSelected()) {
                                        item2.setIsSelected(true);
                                        alreadyPresentCount++;
                                        break;
                                    }
                                }

                                if (group.getMin() == alreadyPresentCount) break;
                            }
                        }
                    }

                    for (ZMenuItem choice : group.getItems()) {
                        if (choice.getIsSelected())
                            selectDefaultChoices(choice);
                    }

                }

                // Runs for every group, including minimum-0 groups whose choices were already
                // selected.
                for (ZMenuItem choice : group.getItems()) {
                    if (choice.getIsSelected()) {
                        double binPrice = bogoItem.getTotalPrice();

                        bogoItem.setTotalPrice(binPrice + choice.getPrice());
                    }
                }

            }
    }

    /**
     * Resets the choice flags on every menu copy of the ordered item, since the same id may appear
     * in several categories. All choices in its tree are cleared, then those whose id appears
     * anywhere in the order line's tree are selected. Example: ordered with Large and Extra
     * Cheese, those two choices end up selected and all others unselected.
     */
    public void markSelectedChoices(OrderItem item) {

        ArrayList<ZMenuItem> itemsToMark = new ArrayList<>();

        if (menuInfo != null && menuInfo.getMenus() != null) {
            for (ZMenu menu : menuInfo.getMenus()) {
                for (ZMenuCategory menuCategory : menu.getCategories()) {
                    for (ZMenuItem menuItem : menuCategory.getItems()) {
                        if (menuItem.getId().equals(item.getItem_id())) {
                            itemsToMark.add(menuItem);
                        }
                    }
                }
            }
        }

        ArrayList<ZMenuItem> menuItems;
        for (ZMenuItem itemToMark : itemsToMark) {

            menuItems = new ArrayList<>();
            collectMenuItems(menuItems, itemToMark);

            ArrayList<OrderItem> orderItems = new ArrayList<>();
            collectOrderItems(orderItems, item);

            for (ZMenuItem item1 : menuItems)
                item1.setIsSelected(false);

            for (OrderItem item2 : orderItems)
                for (ZMenuItem item1 : menuItems)
                    if (item2.getItem_id().equals(item1.getId()))
                        item1.setIsSelected(true);
        }
    }

    public void setCustomizationData(ZMenuItem originalItem, ZMenuItem selectedItem, int resId) {
        customizationData = new MenuCustomizationActivityData(originalItem, selectedItem, resId);
    }

    public void clearCallback() {
        this.listener = null;
    }

    // synchronizing menuitem with the quantity in order
    public void syncMenuItemQuantity(ZMenuItem item) {

        // Every copy of the item, in any category, gets the quantity, not only the first.
        if (menuInfo != null && menuInfo.getMenus() != null) {
            for (ZMenu menu : menuInfo.getMenus()) {
                for (ZMenuCategory menuCategory : menu.getCategories()) {
                    for (ZMenuItem menuItem : menuCategory.getItems()) {
                        if (menuItem.getId().equals(item.getId())) {
                            menuItem.setQuantity(item.getQuantity());
                        }
                    }
                }
            }
        }
    }

    /**
     * A null tip removes the tip line; otherwise the tip's default amount becomes the order tip.
     */
    public void setRunnrTip(RunnrTip tip) {
        this.runnrTip = tip;
        if (tip == null) {
            order.getTip().clear();
            tipItem = null;
        } else {
            setTip(tip.getDefaultTipAmount());
        }
    }

    /**
     * Order follows OrderUtils.getDifferenceCount on unit costs; assignBogoTypes then alternates
     * types in this order.
     */
    public void sortBogoItems() {
        Collections.sort(bogoItems, (o1, o2) -> OrderUtils.getDifferenceCount(o1.getUnit_cost(), o2.getUnit_cost()));
    }

    /**
     * Converts the menu item to an order line carrying the item's quantity, or 1 when
     * singleQuantity. A line with no match is added to the dishes, and a clone of it to a
     * category. A matching line is raised in both places, since categories hold separate clones.
     * Afterwards dishes are merged, free dishes repriced, categories sorted and totals
     * recalculated, except after the plan early return.
     */
    public void addItemToCart(final ZMenuItem zMenuItem, final boolean singleQuantity) {
        OrderItem orderItem = OrderUtils.createOrderItem(zMenuItem, singleQuantity);
        orderItem.setAutoAdd(zMenuItem.isAutoAdd());
        if (!singleQuantity)
            orderItem.setQuantity(zMenuItem.getQuantity());
        else
            orderItem.setQuantity(1);

        boolean combinable = false;
        for (OrderItem thisItem : instance.order.getDishes()) {
            if (OrderUtils.haveSameSelections(thisItem, orderItem)) {
                combinable = true;
                break;
            }
        }

        if (!combinable) {
            instance.order.getDishes().add(orderItem);
            OrderItem clonedOrderItem = (OrderItem) orderItem.clone();
            // Always-shown items that are not treats free dishes or plans go to the last category,
            // the one loadMenu appended for them. Free dishes and auto-added items instead join
            // their menu's category.
            if (clonedOrderItem.isAlways_show_on_checkout() && cartCategories.size() > 0 && !clonedOrderItem.isTreatsFreeDish()&& !clonedOrderItem.isPlanItem()) {
                if("free_dish".equals(clonedOrderItem.getItemType()) || clonedOrderItem.isAutoAdd()) {
                    addToCategory(zMenuItem, clonedOrderItem);
                } else {
                    cartCategories.get(cartCategories.size() - 1).getOrderItems().add(clonedOrderItem);

                    // A customizable always-shown line added at quantity 0 still marks its choices
                    // on the menu.
                    if (isCustomizable(orderItem)) {
                        if (orderItem.getQuantity() == 0)
                            if (orderItem.isAlways_show_on_checkout())
                                markSelectedChoices(orderItem);
                    }
                }
            } else {
                // Items with groups also get their menu choice flags matched to this line.
                addToCategory(zMenuItem, clonedOrderItem);
                if (!ListUtils.isNullOrEmpty(zMenuItem.getGroups())) {
                    markSelectedChoices(orderItem);
                }
            }
        } else {
            // Non-plan lines grow by the added quantity.
            if (!zMenuItem.isPlan()) {
                updateCartCategoryItem(orderItem, 1, orderItem.getQuantity(), singleQuantity);
                updateDishQuantity(orderItem, 1, orderItem.getQuantity(), singleQuantity);
            } else if (zMenuItem.isPlan()) {
                // A plan line arriving with more than one unit changes nothing and skips the merge
                // and totals steps.
                if (orderItem.getQuantity() > 1) {
                    return;
                } else if (orderItem.getQuantity() == 1) {
                    // Adding a plan records it in planItem. If a free dish exists, one unit of it
                    // is added when none is in the cart, or the already-added message is shown
                    // when it is.
                    planItem = zMenuItem;
                    updateCartCategoryItem(orderItem, 1, orderItem.getQuantity(), singleQuantity);
                    updateDishQuantity(orderItem, 1, orderItem.getQuantity(), singleQuantity);
                    if (freeDishItem != null && !TextUtils.isEmpty(freeDishItem.getId())) {
                        if (freeDishItem.getQuantity() == 0) {
                            freeDishItem.setQuantity(1);
                            addItemToCart(freeDishItem, true);
                            if (!TextUtils.isEmpty(freeDishItem.getItemAutoAddToastMessage()) && listener != null) {
                                listener.showMessage(freeDishItem.getItemAutoAddToastMessage());
                            }
                        } else if (freeDishItem.getQuantity() > 0) {
                            if (!TextUtils.isEmpty(freeDishItem.getItemAutoAlreadyAddedToastMessage()) && listener != null) {
                                listener.showMessage(freeDishItem.getItemAutoAlreadyAddedToastMessage());
                            }
                        }
                    }
                }
            }
        }

        // check for bogo
        if (zMenuItem.getOfferData() != null) {

            // Items with offer data go through the BOGO toast once per unit, merging and repricing
            // after each unit.
            if (!singleQuantity) {
                OrderItem bogoItem;
                for (int i = 0; i < orderItem.getQuantity(); i++) {
                    bogoItem = (OrderItem) orderItem.clone();
                    bogoItem.setQuantity(1);
                    showBogoToast(bogoItem, true);
                    mergeDishes();
                    recalculateFreeDishes();
                }
            } else {
                OrderItem bogoItem;
                bogoItem = (OrderItem) orderItem.clone();
                bogoItem.setQuantity(1);
                showBogoToast(bogoItem, true);
                mergeDishes();

                recalculateFreeDishes();
            }

        } else {
            mergeDishes();

            recalculateFreeDishes();
        }

        sortCategoryItems();
        instance.recalculateTotals();
    }

    /**
     * Puts a dish of a saved order back in the cart (the menu presenter's restore): action 2 brings
     * the whole line with its quantity, 1 one unit of it; a line with the same selections grows.
     */
    public void restoreCartItem(OrderItem orderItem, int action) {
        // Action 2 restores the full saved quantity; any other action restores one unit.
        int quantity = action == 2 ? orderItem.getQuantity() : 1;
        if (!updateDishQuantity(orderItem, 1, quantity, false)) {
            // With no matching line, a clone with the chosen quantity is appended, so the caller's
            // object is not itself put in the cart.
            OrderItem restored = (OrderItem) orderItem.clone();
            restored.setQuantity(quantity);
            order.getDishes().add(restored);
        }
        // Listeners get action 1 along with the original line.
        notifyItemChanged(orderItem, 1);
    }

    /**
     * Rebuilds each category's list, dropping null entries. Lines sent to the freebie list are
     * sorted by unit cost and placed first; outside BOGO mode every line keeps its order.
     */
    public void sortCategoryItems() {
        if (cartCategories != null) {
            for (CartCategory category : cartCategories) {
                if (category != null) {
                    ArrayList<OrderItem> fresh = new ArrayList<>();
                    ArrayList<OrderItem> freeFreebie = new ArrayList<>();
                    for (OrderItem item : category.getOrderItems()) {
                        if (item != null && !isBogoMode()) {
                            fresh.add(item);
                        } else if (item != null) {
                            freeFreebie.add(item);
                        }
                    }

                    if (!ListUtils.isNullOrEmpty(freeFreebie)) {
                        Collections.sort(freeFreebie, (o1, o2) -> OrderUtils.getDifferenceCount(o1.getUnit_cost(), o2.getUnit_cost()));

                        fresh.addAll(0, freeFreebie);
                    }

                    category.setOrderItems(fresh);
                }
            }
        }
    }

    /**
     * A listener already registered, by equals, is not added again.
     */
    public void addListener(CartListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Dish-list counterpart of updateCartCategoryItem, with the same action codes, quantity rules
     * and return value; it works directly on order.getDishes().
     */
    public boolean updateDishQuantity(OrderItem orderItem, int action, int qtytoAddOrRemove, boolean singleQty) {
        int quantityToAddorSubstract = singleQty ? 1 : qtytoAddOrRemove;
        for (OrderItem item : order.getDishes()) {
            if (OrderUtils.haveSameSelections(item, orderItem)) {
                if (action == 1) {
                    item.setQuantity(item.getQuantity() + quantityToAddorSubstract);
                } else if (action == 0) {
                    if (item.getQuantity() > 1 && item.getQuantity() - quantityToAddorSubstract > 0) {
                        item.setQuantity(item.getQuantity() - quantityToAddorSubstract);
                    } else {
                        item.setQuantity(0);
                        if (!item.isAlways_show_on_checkout() || "free_dish".equals(item.getItemType())) {
                            order.getDishes().remove(item);
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Adds the line to the first cart category whose id equals the cart category id of the item's
     * parent menu. When the cart is locked, the parent check is skipped, so the first menu with a
     * matching category id wins. Nothing is added without categories, a menu or a match.
     */
    public final void addToCategory(ZMenuItem item, OrderItem orderItem) {
        boolean added = false;
        if (cartCategories != null) {
            for (int j = 0; j < cartCategories.size(); j++) {
                if (menuInfo != null) {
                    for (ZMenu zMenu : getMenus()) {
                        if (!cartLocked && !zMenu.getId().equals(item.getParentMenuId())) continue;
                        if (cartCategories.get(j).getCategoryId()
                                == zMenu.getCartCategoryId()) {
                            cartCategories.get(j).getOrderItems().add(orderItem);
                            added = true;

                            break;
                        }
                    }
                }
                if (added) break;
            }
        }
    }

    /**
     * In BOGO mode the item joins bogoItems, which are then re-sorted and re-typed, and with
     * isToast the message depends on parity. An odd count gives the first-item text. An even count
     * picks a random phrase and spells out the number of completed pairs, size / 2. Otherwise it
     * returns "".
     */
    public String getBogoToast(OrderItem item, boolean isToast) {
        if (bogoItems == null) {
            instance.bogoItems = new ArrayList<>();
        }
        String msg = "";
        if (isBogoMode()) {
            bogoItems.add(item);
            sortBogoItems();
            assignBogoTypes();
            if (isToast && bogoItems != null) {
                if (bogoItems.size() % 2 == 0) {
                    Random rand = new Random();

                    int randomIndex = rand.nextInt(bogoPhrases.length);
                    String adjective;
                    if (randomIndex < bogoPhrases.length) {
                        adjective = bogoPhrases[randomIndex];
                    } else {
                        adjective = "Superb!";
                    }

                    // Example: 6 items make 3 pairs.
                    long premium = bogoItems.size() / 2;
                    String completedPairs;
                    if (premium == 0) {
                        completedPairs = "zero";
                    } else {
                        long completeGroups = premium;
                        Long.toString(completeGroups);
                        // The pair count is padded to 12 digits and split into billions, millions,
                        // thousands and units. For example, 1002005 gives groups 0, 1, 2 and 5,
                        // each spelled by NumberWords, after which leading and doubled spaces are
                        // trimmed.
                        String requestText = new DecimalFormat("000000000000").format(completeGroups);
                        int b = Integer.parseInt(requestText.substring(0, 3));
                        int m = Integer.parseInt(requestText.substring(3, 6));
                        int t = Integer.parseInt(requestText.substring(6, 9));
                        int u = Integer.parseInt(requestText.substring(9, 12));

                        String billions = b == 0 ? "" : NumberWords.toWords(b) + " billion ";
                        String millions = m == 0 ? "" : NumberWords.toWords(m) + " million ";
                        String thousands = t == 0 ? "" : (t == 1 ? "one thousand " : NumberWords.toWords(t) + " thousand ");
                        String units = NumberWords.toWords(u);

                        completedPairs = billions + millions + thousands + units;
                        completedPairs = completedPairs.replaceAll("^\\s+", "");
                        completedPairs = completedPairs.replaceAll("\\b\\s{2,}\\b", " ");
                    }
                    // Capitalises the first letter when the phrase is longer than one character.
                    if (completedPairs.length() > 1) {
                        completedPairs = completedPairs.substring(0, 1).toUpperCase() + completedPairs.substring(1);
                    }

                    // Exactly one pair uses the single-pair text and more pairs use the
                    // multiple-pairs text; both take the adjective and the spelled count.
                    if (bogoItems.size() / 2 == 1) {
                        msg = ResourceUtils.getString(StringRes.bogo_toast_on_bogo_completing_bogo_pair);
                        msg = String.format(msg, adjective, completedPairs);
                    } else {
                        msg = ResourceUtils.getString(StringRes.bogo_toast_on_bogo_completing_multiple_bogo_pairs);
                        msg = String.format(msg, adjective, completedPairs);
                    }

                } else {
                    msg = ResourceUtils.getString(StringRes.first_bogo_item_added_toast);
                }
            }
        }
        return msg;
    }

    /**
     * Always asks for a message, so in BOGO mode the item joins bogoItems even with no listener;
     * an empty message is still passed on.
     */
    public void showBogoToast(OrderItem item, boolean isToast) {
        String msg = instance.getBogoToast(item, isToast);
        if (listener != null) {
            listener.showMessage(msg);
        }
    }

    /**
     * Sums the cost and item count of the dish lines, drops lines left below quantity 1, writes
     * the total into the first subtotal2 line and reports the count to every listener. Example: a
     * subscriber's treats free dish at unit 100 and quantity 3 adds 200, since its first unit is
     * free. A free_dish line adds its costAfterFree, so recalculateFreeDishes must run first.
     */
    public void recalculateTotals() {

        // First collects customizable always-shown lines that share their item id with another
        // line; unlike a lone always-shown line, these are removed at quantity 0.
        ArrayList<OrderItem> alwaysShowOnCheckoutNonZero = new ArrayList<>();
        ArrayList<OrderItem> nonZeroObjs = new ArrayList<>();
        Iterator<OrderItem> iterator = order.getDishes().iterator();
        while (iterator.hasNext()) {
            OrderItem item = iterator.next();
            if (item.isAlways_show_on_checkout()
                    && isCustomizable(item)) {

                int cont = 0;
                for (OrderItem thisItem : order.getDishes()) {
                    if (thisItem.getItem_id().equals(item.getItem_id())) {
                        cont++;
                        if (cont > 1) {
                            alwaysShowOnCheckoutNonZero.add(item);
                            break;
                        }
                    }
                }
            }
        }

        double itemsTotalCost = 0.0;
        int totalItemCount = 0;
        for (int i = 0; i < order.getDishes().size(); i++) {

            OrderItem item = order.getDishes().get(i);

            if (!excludeFreeDishes || !item.isTreatsFreeDish()) {
                totalItemCount += item.getQuantity();
            }

            if (isBogoMode()) {
                itemsTotalCost += item.getTotal_cost();
            } else if (item.isTreatsFreeDish() && hasTreatsSubscription()) {
                if (item.getQuantity() > 1 && item.getQuantity() > 1) {
                    itemsTotalCost += item.getUnit_cost() * (item.getQuantity() - 1);
                }
            } else {
                if("free_dish".equals(item.getItemType())) {
                    itemsTotalCost += item.getCostAfterFree();
                } else
                    itemsTotalCost += item.getTotal_cost();
            }

            // A line below quantity 1 is removed when it is one of those duplicates, is not
            // always-shown, or is a free dish. Removal from the dishes waits until after the index
            // loop so the indexes stay valid, while removal from the categories happens at once.
            if ((item.isPresentInThisList(alwaysShowOnCheckoutNonZero)
                    || !item.isAlways_show_on_checkout() || "free_dish".equals(item.getItemType())
            )
                    && item.getQuantity() < 1) {
                nonZeroObjs.add(item);

                if (cartCategories != null) {
                    //remove from category too
                    for (CartCategory category : cartCategories) {
                        if (category.getOrderItems() != null) {
                            if (category.containsOrderItem(item)) {
                                category.getOrderItems().remove(item);
                            }
                        }
                    }
                }
            }
        }

        if (nonZeroObjs.size() > 0) {
            order.getDishes().removeAll(nonZeroObjs);
        }

        // Without a subtotal2 line, the total is computed but not stored, and getSubtotal returns
        // 0.
        if (order.getSubtotal2() != null && order.getSubtotal2().size() > 0) {
            if (order.getSubtotal2().get(0) != null) {
                OrderItem zOrderItem = order.getSubtotal2().get(0);
                zOrderItem.setTotal_cost(itemsTotalCost);
                zOrderItem.setUnit_cost(itemsTotalCost);
            }
        }

        if (!ListUtils.isNullOrEmpty(listeners)) {
            for (CartListener listener1 : listeners) {
                if (listener1 != null) {
                    listener1.onCartUpdated(totalItemCount);
                }
            }
        }

    }

    // items alternate between "dish" and "bogo_dish", one pair at a time
    public void assignBogoTypes() {
        // Example: three sorted items become dish, bogo_dish, dish.
        boolean firstItemTreated = false;

        for (OrderItem item1 : bogoItems) {
            if (!firstItemTreated) {
                item1.setType("dish");
                firstItemTreated = true;
            } else {
                item1.setType("bogo_dish");
                firstItemTreated = false;
            }
        }
    }

    /**
     * Passes the action code through unchanged; loadMenu sends 2 for restored lines and
     * restoreCartItem sends 1.
     */
    public void notifyItemChanged(OrderItem ZMenuItem, int action) {
        if (!ListUtils.isNullOrEmpty(listeners)) {
            for (CartListener listener : listeners) {
                if (listener != null) {
                    listener.onItemChanged(ZMenuItem, action);
                }
            }
        }
    }

    public boolean isDeliveringNow() {
        // The delivery flow uses the stored flag, while the pickup flow needs the restaurant to
        // offer pickup and have it available. menuInfo is read only in the pickup branch, where
        // isPickupFlow has already shown it is loaded.
        return (isDeliveringNow && !isPickupFlow()) || (isPickupFlow() && menuInfo.getRestaurant().getHasPickup() && menuInfo.getRestaurant().getIsPickupAvailable());
    }

    /**
     * Sets the free units and the cost after free for each free-dish line: first in the
     * categories, counted among that category's lines, then in the dishes. Both passes are needed
     * because categories hold clones. Example: unit 100, quantity 3 and 2 free give a cost of 100.
     */
    public void recalculateFreeDishes() {
        if (!ListUtils.isNullOrEmpty(cartCategories)) {
            for (CartCategory category : cartCategories) {
                if (category != null && !ListUtils.isNullOrEmpty(category.getOrderItems())) {
                    for (OrderItem item : category.getOrderItems()) {
                        if ("free_dish".equals(item.getItemType())) {
                            int freeQuantity = getFreeQuantity(item, category.getOrderItems());
                            item.setQuantityCalculatedFree(freeQuantity);
                            item.setCostAfterFree(item.getUnit_cost() * (item.getQuantity() - freeQuantity));
                        }
                    }
                }
            }
        }
        if (order != null && order.getDishes() != null) {
            for (OrderItem item : order.getDishes()) {
                if ("free_dish".equals(item.getItemType())) {
                    int freeQuantity = getFreeQuantity(item, order.getDishes());
                    item.setQuantityCalculatedFree(freeQuantity);
                    item.setCostAfterFree(item.getUnit_cost() * (item.getQuantity() - freeQuantity));
                }
            }
        }
    }

    /**
     * The address decides when present, else the location's place; false when neither is known.
     */
    public boolean isDeliverable() {
        boolean serviceable = false;
        if (userAddress != null) {
            serviceable = userAddress.isRestaurantDelivers();
        } else if (location != null && location.getPlace() != null) {
            serviceable = location.getPlace().isO2Serviceablity();
        }
        return serviceable;
    }

    /**
     * Orders can be taken now: the restaurant is delivering now (or offers pickup, in the pickup
     * flow) and, for delivery, the chosen address or location is served.
     */
    public boolean isDeliveryAvailable() {
        return isDeliveringNow() && (isPickupFlow() || isDeliverable());
    }

    /**
     * Returns a constant false; the BOGO branches in loadMenu, addItemToCart's callees,
     * mergeDishes, sortCategoryItems, recalculateTotals and getBogoToast all read it.
     */
    public final boolean isBogoMode() {
        return false;
    }

    public void onItemSelected(ZMenuItem item) {
    }

    /**
     * onItemChanged receives the action codes passed to notifyItemChanged, and onCartUpdated the
     * count summed in recalculateTotals.
     */
    public interface CartListener {
        void onError(ErrorMarker marker);

        void onItemUnavailable(NonAvailableOrderItem item);

        void onRefresh();

        void onCartUpdated(int itemCount);

        void onItemChanged(OrderItem item, int action);
    }

    /** Told when a calculate cart request starts. */
    public interface CalculateCartListener {
        void onCalculateCartStarted();
    }

    public interface ItemMarker {

    }

    public interface ErrorMarker {

    }

    /**
     * Failure reasons used here: 1 when there is no network, 2 for null arguments, a null menu or
     * a retry.
     */
    public interface MenuCallback {
        void showMessage(String message);

        void onLoadStarted();

        void onLoadFinished();

        void onLoadFailed(int reason);
    }

    /**
     * Kept across reset(), so the chosen original and selected items survive a cart reset.
     */
    public static class MenuCustomizationActivityData {
        public ZMenuItem originalItem;
        public ZMenuItem selectedItem;
        public int resId;

        public MenuCustomizationActivityData(ZMenuItem originalItem, ZMenuItem selectedItem, int resId) {
            this.originalItem = originalItem;
            this.selectedItem = selectedItem;
            this.resId = resId;
        }

        public ZMenuItem getOriginalItem() {
            return originalItem;
        }

        public int getResId() {
            return resId;
        }

        public ZMenuItem getSelectedItem() {
            return selectedItem;
        }
    }

}
