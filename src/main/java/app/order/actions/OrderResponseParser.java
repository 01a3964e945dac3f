/*
 * Turns JSON response streams from the ordering endpoints into model objects, then fills the plain
 * lists that those models expose from the wrapper containers that Gson fills. Most parse methods
 * pass the stream and the shared Gson to CommonUtils.parseJsonStream, cast the result to a wrapper
 * type and unwrap one field. Tab, order and menu responses go further, through populateTab and
 * populateMenuInfo. populateMenuInfo drives the menu tree and builds the reference menus first,
 * because populateCategoryItems and populateItemGroups resolve reference item ids by searching
 * those menus through findReferenceMenuItem. The populate methods change the objects passed in and
 * return nothing.
 */
package app.order.actions;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.library.zomato.ordering.data.AppConfig;
import com.library.zomato.ordering.data.CartCategory;
import com.library.zomato.ordering.data.GsonGenericAccessUuidResponse;
import com.library.zomato.ordering.data.GsonGenericFavOrderResponse;
import com.library.zomato.ordering.data.MakeOnlineOrderResponse;
import com.library.zomato.ordering.data.OrderPrerequisites;
import com.library.zomato.ordering.data.OrderPrerequisitesResponse;
import com.library.zomato.ordering.data.ReferenceMenuItem;
import com.library.zomato.ordering.data.ReferralPromoAppliedResponse;
import com.library.zomato.ordering.data.TabPollingResponse;
import com.library.zomato.ordering.data.User;
import com.library.zomato.ordering.data.ZMenu;
import com.library.zomato.ordering.data.ZMenuCategory;
import com.library.zomato.ordering.data.ZMenuCharge;
import com.library.zomato.ordering.data.ZMenuGroup;
import com.library.zomato.ordering.data.ZMenuInfo;
import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.data.ZMenuTax;
import com.library.zomato.ordering.data.ZNotificationCollection;
import com.library.zomato.ordering.data.ZTab;
import com.library.zomato.ordering.data.ZTabsCollection;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.library.payments.paymentdetails.PaymentMethodsCollection;
import com.zomato.zdatakit.restaurantModals.ZLocation;

import app.analytics2.OrderUtils;
import app.callback3.AnalyticsJsonHelper;
import app.menu.ordering.ToastActionResponse;
import app.ui.util.CommonUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Holds only static methods. It extends AnalyticsJsonHelper so that it can read that class's
 * static gson.
 */
public class OrderResponseParser extends AnalyticsJsonHelper {
    /** The shared Gson (the parent's), under the name that the parsers below read it by. */
    private static final Gson JsonUtils = AnalyticsJsonHelper.gson;

    /**
     * Parses the tabs wrapper, then fills the ordering and unrated tab lists from their containers
     * when a collection is present. A null collection is returned as null.
     */
    public static ZTabsCollection parseTabsCollection(InputStream inputStream) {
        ZTabsCollection zTabsCollection = ((ZTabsCollection.Response) CommonUtils.parseJsonStream(inputStream, JsonUtils, ZTabsCollection.Response.class)).getTabsCollection();
        if (zTabsCollection != null) {
            if (zTabsCollection.getOrderingTabContainers() != null) {
                populateOrderingTabs(zTabsCollection);
            }
            if (zTabsCollection.getUnratedTabContainers() != null) {
                populateUnratedTabs(zTabsCollection);
            }
        }
        return zTabsCollection;
    }

    /**
     * Each container's tab is populated and added to the list. A container whose tab is null still
     * adds a null entry, so the list is as long as the container list. For example, three
     * containers with a null middle tab give [tab, null, tab].
     */
    public static void populateUnratedTabs(ZTabsCollection zTabsCollection) {
        if (zTabsCollection.getUnratedTabContainers() != null) {
            ArrayList<ZTab> finalList = new ArrayList<>();
            for (ZTab.Container container : zTabsCollection.getUnratedTabContainers()) {
                ZTab zTab = container.getZtab();
                if (zTab != null) {
                    populateTab(zTab);
                }
                finalList.add(zTab);
            }
            zTabsCollection.setUnratedTabs(finalList);
        }
    }

    /**
     * Follows the same steps as populateUnratedTabs, applied to the ordering tab containers. Null
     * tabs are likewise kept as null entries.
     */
    public static void populateOrderingTabs(ZTabsCollection zTabsCollection) {
        if (zTabsCollection.getOrderingTabContainers() != null) {
            ArrayList<ZTab> finalList = new ArrayList<>();
            for (ZTab.Container container : zTabsCollection.getOrderingTabContainers()) {
                ZTab zTab = container.getZtab();
                if (zTab != null) {
                    populateTab(zTab);
                }
                finalList.add(zTab);
            }
            zTabsCollection.setOrderingTabs(finalList);
        }
    }


    /**
     * The stream is decoded straight into ToastActionResponse with no wrapper to unwrap.
     */
    public static ToastActionResponse parseOrderDetails(InputStream inputStream) {
        return (ToastActionResponse) CommonUtils.parseJsonStream(inputStream, JsonUtils, ToastActionResponse.class);
    }

    /**
     * Unwraps the app config object from its outer container type.
     */
    public static AppConfig parseAppConfig(InputStream inputStream) {
        return ((AppConfig.OuterContainer) CommonUtils.parseJsonStream(inputStream, JsonUtils, AppConfig.OuterContainer.class)).getAppConfigObject();
    }

    /**
     * Returns true only when the body's "response" object has a "status" string equal to
     * "success", matched case-sensitively. Every other outcome, including errors, gives false.
     */
    public static boolean isSuccessResponse(InputStream inputStream) {
        try {
            // The body is decoded as UTF-8 and its lines are joined without separators. This does
            // not change the JSON value, since JSON strings cannot hold raw line breaks.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            StringBuilder responseStrBuilder = new StringBuilder();

            String inputStr;
            while ((inputStr = bufferedReader.readLine()) != null) {
                responseStrBuilder.append(inputStr);
            }

            JSONObject response = new JSONObject(responseStrBuilder.toString());
            // In org.json, getJSONObject throws JSONException when "response" is missing or is not
            // an object. That case therefore reaches the catch and yields false.
            if (response.getJSONObject("response") != null) {
                JSONObject json = response.getJSONObject("response");
                Iterator<String> jsonKeys = json.keys();
                // The scan stops at the "status" key. For example,
                // {"response":{"status":"failed"}} returns false and
                // {"response":{"status":"success"}} returns true. With no status key, the loop
                // ends and false is returned.
                while (jsonKeys.hasNext()) {
                    String key = jsonKeys.next();
                    if ("status".equals(key)) {
                        return "success".equals(json.getString("status"));
                    }
                }
            }
        } catch (Exception e) {
            // Read and parse failures are logged and not rethrown, so callers see only false.
            ZCrashLogger.e(e);
        }

        return false;
    }

    /**
     * Unwraps the favourite-order response from its container type.
     */
    public static GsonGenericFavOrderResponse parseFavOrderResponse(InputStream inputStream) {
        return ((GsonGenericFavOrderResponse.GsonGenericFavOrderResponseContainer) CommonUtils.parseJsonStream(inputStream, JsonUtils, GsonGenericFavOrderResponse.GsonGenericFavOrderResponseContainer.class)).getFavOrderResponse();
    }

    /**
     * Flattens the location containers into a plain list that is stored on the outer container and
     * returned. A null location inside a container is kept as a null entry.
     */
    public static ArrayList<ZLocation> parseLocations(InputStream inputStream) {
        ZLocation.OrderOuterContainer outerContainer = (ZLocation.OrderOuterContainer) CommonUtils.parseJsonStream(inputStream, JsonUtils, ZLocation.OrderOuterContainer.class);
        // When parsing gives null or no containers, a newly constructed container is used instead.
        // Its default locations are what gets returned.
        if (outerContainer == null || outerContainer.getLocationContainers() == null) {
            outerContainer = new ZLocation.OrderOuterContainer();
        } else {
            ArrayList<ZLocation> finalList = new ArrayList<>();
            for (ZLocation.OrderContainer locContainer : outerContainer.getLocationContainers()) {
                ZLocation temp = locContainer.getLocation();
                finalList.add(temp);
            }
            outerContainer.setLocations(finalList);
        }
        return outerContainer.getLocations();
    }

    /**
     * After unwrapping, the tab is populated and the order's item lists are built, each only when
     * present.
     */
    public static MakeOnlineOrderResponse parseMakeOnlineOrderResponse(InputStream inputStream) {
        MakeOnlineOrderResponse makeOnlineOrderResponse = ((MakeOnlineOrderResponse.Container) CommonUtils.parseJsonStream(inputStream, JsonUtils, MakeOnlineOrderResponse.Container.class)).getMakeOnlineOrderResponse();

        if (makeOnlineOrderResponse != null) {
            if (makeOnlineOrderResponse.getTab() != null) {
                populateTab(makeOnlineOrderResponse.getTab());
            }
            if (makeOnlineOrderResponse.getOrder() != null) {
                makeOnlineOrderResponse.getOrder().populateItemLists();
            }
        }

        return makeOnlineOrderResponse;
    }

    /**
     * Unwraps the access-uuid response from its container type.
     */
    public static GsonGenericAccessUuidResponse parseAccessUuidResponse(InputStream inputStream) {
        return ((GsonGenericAccessUuidResponse.GsonGenericAccessUuidResponseContainer) CommonUtils.parseJsonStream(inputStream, JsonUtils, GsonGenericAccessUuidResponse.GsonGenericAccessUuidResponseContainer.class)).getAccessUuidResponse();
    }

    /**
     * populateMenuInfo returns at once on null, so a null parse result is returned unchanged.
     */
    public static ZMenuInfo parseMenuInfo(InputStream inputStream) {
        ZMenuInfo zMenuInfo = (ZMenuInfo) CommonUtils.parseJsonStream(inputStream, JsonUtils, ZMenuInfo.class);
        populateMenuInfo(zMenuInfo);
        return zMenuInfo;
    }

    /**
     * Builds the delivery subzone list. Null containers are skipped, but a null location inside a
     * non-null container is still added.
     */
    public static OrderPrerequisites parseOrderPrerequisites(InputStream inputStream) {
        OrderPrerequisites orderPrerequisites = ((OrderPrerequisitesResponse) CommonUtils.parseJsonStream(inputStream, JsonUtils, OrderPrerequisitesResponse.class)).getOrderPrerequisites();
        if (orderPrerequisites != null) {
            if (orderPrerequisites.getDeliverySubzoneContainers() != null) {
                ArrayList<ZLocation> finalList = new ArrayList<>();
                for (ZLocation.OrderContainer deliverySubzoneContainer : orderPrerequisites.getDeliverySubzoneContainers()) {
                    if (deliverySubzoneContainer != null) {
                        ZLocation subzone = deliverySubzoneContainer.getLocation();
                        finalList.add(subzone);
                    }
                }
                orderPrerequisites.setDeliverySubzonesList(finalList);
            }
        }
        return orderPrerequisites;
    }

    /**
     * Unwraps the tab polling response from its container type.
     */
    public static TabPollingResponse parsePollingResponse(InputStream inputStream) {
        return ((TabPollingResponse.Container) CommonUtils.parseJsonStream(inputStream, JsonUtils, TabPollingResponse.Container.class)).getPollingResponse();
    }

    /**
     * Unwraps the referral promo response from its container type.
     */
    public static ReferralPromoAppliedResponse parseReferralPromoResponse(InputStream inputStream) {
        return ((ReferralPromoAppliedResponse.Container) CommonUtils.parseJsonStream(inputStream, JsonUtils, ReferralPromoAppliedResponse.Container.class)).getReferralPromoAppliedResponse();
    }

    /**
     * Runs the same steps as parseTabsCollection: unwrap the collection, then fill the ordering
     * and unrated tab lists.
     */
    public static ZTabsCollection parseTabsCollectionData(InputStream inputStream) {
        ZTabsCollection zTabsCollection = ((ZTabsCollection.Response) CommonUtils.parseJsonStream(inputStream, JsonUtils, ZTabsCollection.Response.class)).getTabsCollection();
        if (zTabsCollection != null) {
            if (zTabsCollection.getOrderingTabContainers() != null) {
                populateOrderingTabs(zTabsCollection);
            }
            if (zTabsCollection.getUnratedTabContainers() != null) {
                populateUnratedTabs(zTabsCollection);
            }
        }
        return zTabsCollection;
    }

    /**
     * Unwraps the user from User.Container.
     */
    public static User parseUserInfo(InputStream inputStream) {
        return ((User.Container) CommonUtils.parseJsonStream(inputStream, JsonUtils, User.Container.class)).getUserInfo();
    }

    /**
     * Decodes the notification collection directly, with no wrapper.
     */
    public static ZNotificationCollection parseNotificationCollection(InputStream inputStream) {
        return (ZNotificationCollection) CommonUtils.parseJsonStream(inputStream, JsonUtils, ZNotificationCollection.class);
    }

    /**
     * Ignores a null tab. Otherwise it builds the order's item lists and runs populateMenuInfo on
     * the restaurant's delivery info, each only when present.
     */
    public static void populateTab(ZTab zTab) {
        if (zTab != null) {
            if (zTab.getOrder() != null)
                zTab.getOrder().populateItemLists();
            if (zTab.getRestaurant() != null)
                populateMenuInfo(zTab.getRestaurant().getDeliveryInfo());
        }
    }

    /**
     * Copies the non-null categories out of their containers and drops null ones. Without
     * containers, the menu's categories are left untouched.
     */
    public static void populateMenuCategories(ZMenu menu) {
        if (menu.getCategoryContainers() != null) {
            ArrayList<ZMenuCategory> finalList = new ArrayList<>();
            for (ZMenuCategory.Container container : menu.getCategoryContainers()) {
                ZMenuCategory category = container.getMenuCategory();
                if (category != null) {
                    finalList.add(category);
                }
            }
            menu.setCategories(finalList);
        }

    }

    /**
     * Builds the category's items: directly contained items first, then resolved reference items.
     * For example, two direct items plus one found reference give three items in that order.
     * Reference ids that do not resolve are dropped.
     */
    public static void populateCategoryItems(ZMenuInfo zMenuInfo, ZMenuCategory category) {
        ArrayList<ZMenuItem> finalList = new ArrayList<>();
        if (category.getItemContainers() != null) {
            for (ZMenuItem.Container itemContainer : category.getItemContainers()) {
                ZMenuItem item = itemContainer.getMenuItem();
                // populateItemGroups is called before the null check because it returns at once
                // for a null item.
                populateItemGroups(zMenuInfo, item);
                if (item != null) {
                    finalList.add(item);
                }
            }
        }
        if (category.getReferenceMenuItems() != null) {
            for (ReferenceMenuItem referenceItem : category.getReferenceMenuItems()) {
                // This lookup only finds items in reference categories whose item lists have
                // already been set.
                ZMenuItem item = findReferenceMenuItem(zMenuInfo, referenceItem.getReferenceMenuItemId());
                if (item != null) {
                    finalList.add(item);
                }
            }
        }
        category.setItems(finalList);
    }

    /**
     * Rebuilds each item's groups from the group containers. It recurses into nested items that
     * carry their own group containers. Null groups are kept in the list as null.
     */
    public static void populateItemGroups(ZMenuInfo zMenuInfo, ZMenuItem zMenuItem) {
        // A null item is ignored. Otherwise the item's groups are rebuilt, one entry per group
        // container.
        if (zMenuItem != null) {
            ArrayList<ZMenuGroup> finalList = new ArrayList<>();
            for (ZMenuGroup.Container container : zMenuItem.getGroupContainers()) {
                ZMenuGroup group = container.getMenuGroup();
                if (group != null) {
                    ArrayList<ZMenuItem> items = new ArrayList<>();
                    if (group.getItemContainers() != null) {
                        for (ZMenuItem.Container groupItemContainer : group.getItemContainers()) {
                            ZMenuItem item = groupItemContainer.getMenuItem();
                            if (item != null) {
                                // Recursion happens only when a nested item carries group
                                // containers, so its depth follows the nesting in the JSON.
                                if (item.getGroupContainers() != null) {
                                    populateItemGroups(zMenuInfo, item);
                                }
                                items.add(item);
                            }
                        }
                    }

                    // Resolved reference items are appended after the direct items. Ids that
                    // findReferenceMenuItem cannot resolve are skipped.
                    if (group.getReferenceMenuItems() != null) {
                        for (ReferenceMenuItem referenceItem : group.getReferenceMenuItems()) {
                            ZMenuItem item = findReferenceMenuItem(zMenuInfo, referenceItem.getReferenceMenuItemId());
                            if (item != null) {
                                items.add(item);
                            }
                        }
                    }
                    group.setItems(items);
                }
                // The group is added even when it is null, so the groups line up one-to-one with
                // the containers.
                finalList.add(group);
            }
            zMenuItem.setGroups(finalList);
        }
    }

    /**
     * Copies each item's price into its total price. When the item has no display text, it builds
     * one from the minimum price, currency and suffix flag. It then recurses into the items of
     * every non-null group, so nested options are priced too.
     */
    public static void setItemPrices(ArrayList<ZMenuItem> items, ZMenuInfo info) {
        if (items != null)
            for (ZMenuItem item : items) {
                if (item != null) {
                    item.setTotalPrice(item.getPrice());
                    if (TextUtils.isEmpty(item.getPriceDisplayText())) {
                        // Display text that the server already set is kept. Only an empty one is
                        // replaced by the formatted minimum price.
                        item.setPriceDisplayText(OrderUtils.formatPrice(info.getCurrency(), item.getMinPrice(), info.isCurrencySuffix()));
                    }
                }

                if (item.getGroups() != null) {
                    for (ZMenuGroup group : item.getGroups()) {
                        if (group != null) {
                            setItemPrices(group.getItems(), info);
                        }
                    }
                }
            }
    }

    /**
     * A null menu info is ignored. Otherwise the steps run in order: nested delivery info, cart
     * categories, menus and reference menus, reference menu contents, charges, taxes, top-level
     * items, subzones, followed users, menu contents, and payment methods.
     */
    public static void populateMenuInfo(ZMenuInfo zMenuInfo) {

        if (zMenuInfo != null) {

            // The restaurant's own delivery info is a nested ZMenuInfo. It is populated first, by
            // the same method, recursively.
            if (zMenuInfo.getRestaurant() != null && zMenuInfo.getRestaurant().getDeliveryInfo() != null) {
                populateMenuInfo(zMenuInfo.getRestaurant().getDeliveryInfo());
            }

            // A default category with id 0 always comes first
            ArrayList<CartCategory> wantedCategoriesList = new ArrayList<>();
            // With two cart category containers, the list becomes [category 0, first, second]. The
            // list is stored only when containers exist.
            CartCategory temp = new CartCategory();
            temp.setCategoryId(0);
            wantedCategoriesList.add(temp);
            if (zMenuInfo.getCartCategoriesContainers() != null) {
                for (CartCategory.cartCategoryContainer container : zMenuInfo.getCartCategoriesContainers()) {
                    wantedCategoriesList.add(container.getCartCategory());
                }
                zMenuInfo.setCartCategories(wantedCategoriesList);
            }


            ArrayList<ZMenu> finalMenusList = new ArrayList<>();
            // Menu and reference menu objects are copied from their containers as they are,
            // including null ones.
            for (ZMenu.Container container : zMenuInfo.getMenuContainers()) {
                finalMenusList.add(container.getMenu());
            }
            zMenuInfo.setMenus(finalMenusList);

            ArrayList<ZMenu> finalReferenceMenusList = new ArrayList<>();
            for (ZMenu.Container container : zMenuInfo.getReferenceMenuContainers()) {
                finalReferenceMenusList.add(container.getMenu());
            }
            zMenuInfo.setReferenceMenus(finalReferenceMenusList);

            // Reference menus are filled before the top-level items and the regular menus. Those
            // later steps resolve reference item ids through findReferenceMenuItem, which walks
            // the reference menus' categories and items.
            if (zMenuInfo.getReferenceMenus() != null) {
                for (ZMenu menu : zMenuInfo.getReferenceMenus()) {
                    if (menu != null) {

                        populateMenuCategories(menu);
                    }
                    if (menu != null && menu.getCategories() != null) {
                        for (ZMenuCategory category : menu.getCategories()) {
                            if (category != null) {
                                populateCategoryItems(zMenuInfo, category);
                                setItemPrices(category.getItems(), zMenuInfo);
                            }
                        }
                    }
                }
            }

            //Calculate charges from available list
            ArrayList<ZMenuCharge> chargesList = new ArrayList<>();
            // A charge of type "extra" (matched case-insensitively) with a positive value sets the
            // extra-charge minimum order. If several qualify, the last one wins; for example,
            // values 0 then 50 leave 50.
            for (ZMenuCharge.Container chargeContainer : zMenuInfo.getChargeContainers()) {
                ZMenuCharge charge = chargeContainer.getCharge();
                if (!TextUtils.isEmpty(charge.getType())) {
                    //Now calculate min order for extra
                    if (charge.getType().equalsIgnoreCase("extra") && charge.getValue() > 0) {
                        zMenuInfo.setExtraChargeMinOrder(charge.getValue());
                    }
                }
                chargesList.add(charge);
            }
            zMenuInfo.setCharges(chargesList);

            //Init Taxes
            ArrayList<ZMenuTax> taxList = new ArrayList<>();
            // The service_charge and service_tax values are matched case-insensitively and stored
            // in their own fields. Other tax types only go into the list.
            for (ZMenuTax.Container taxContainer : zMenuInfo.getTaxContainers()) {
                ZMenuTax tax = taxContainer.getTax();
                if (tax != null && !TextUtils.isEmpty(tax.getTaxType())) {
                    if (tax.getTaxType().equalsIgnoreCase("service_charge")) {
                        zMenuInfo.setServiceCharge(tax.getTaxValue());
                    } else if (tax.getTaxType().equalsIgnoreCase("service_tax")) {
                        zMenuInfo.setServiceTax(tax.getTaxValue());
                    }
                }
                // Every tax is added, including null ones and those without a type.
                taxList.add(tax);

            }
            zMenuInfo.setTaxes(taxList);

            // Init Items Here
            ArrayList<ZMenuItem> finalItemsList = new ArrayList<>();
            // Top-level items get their groups rebuilt, and a default display text from the
            // minimum price when theirs is empty. Null items are left out of the list.
            for (ZMenuItem.Container itemContainer : zMenuInfo.getItemContainers()) {
                ZMenuItem item = itemContainer.getMenuItem();
                populateItemGroups(zMenuInfo, item);
                if (item != null) {
                    if (TextUtils.isEmpty(item.getPriceDisplayText())) {
                        item.setPriceDisplayText(OrderUtils.formatPrice(zMenuInfo.getCurrency(), item.getMinPrice(), zMenuInfo.isCurrencySuffix()));
                    }
                    finalItemsList.add(item);
                }
            }
            zMenuInfo.setItems(finalItemsList);

            // Delivery subzones skip both null containers and null locations. The list is set only
            // when containers exist.
            ArrayList<ZLocation.OrderContainer> dispSubzoneList = zMenuInfo.getDeliverySubzoneContainers();
            if (dispSubzoneList != null) {
                ArrayList<ZLocation> finalDispSubzoneList = new ArrayList<>();
                for (ZLocation.OrderContainer container : dispSubzoneList) {
                    if (container != null) {
                        ZLocation dispSubzone = container.getLocation();
                        if (dispSubzone != null) {
                            finalDispSubzoneList.add(dispSubzone);
                        }
                    }
                }
                zMenuInfo.setDeliverySubzones(finalDispSubzoneList);
            }

            // Null containers are skipped, but a null user inside a container is still added. The
            // list is set only when containers exist.
            ArrayList<User> followedUserList = new ArrayList<>();
            if (zMenuInfo.getFollowedUserContainers() != null) {
                for (User.Container container : zMenuInfo.getFollowedUserContainers()) {
                    if (container != null) {
                        followedUserList.add(container.getUserInfo());
                    }
                }
                zMenuInfo.setFollowedUsers(followedUserList);
            }

            // Init Menus
            if (zMenuInfo.getMenus() != null) {
                // Regular menus get the same category and item population as the reference menus,
                // and their prices are set per category.
                for (ZMenu menu : zMenuInfo.getMenus()) {
                    if (menu != null) {
                        populateMenuCategories(menu);
                    }
                    if (menu != null && menu.getCategories() != null) {
                        for (ZMenuCategory category : menu.getCategories()) {
                            if (category != null) {
                                populateCategoryItems(zMenuInfo, category);
                                setItemPrices(category.getItems(), zMenuInfo);
                            }
                        }
                    }
                }
            }

            // The payment methods are passed to the static
            // PaymentMethodsCollection.setPaymentMethodCollectionData when present.
            if (zMenuInfo.getPaymentMethodsCollection() != null) {
                PaymentMethodsCollection.setPaymentMethodCollectionData(zMenuInfo.getPaymentMethodsCollection());
            }
        }
    }

    /**
     * Searches the reference menus, categories and items in order, and returns the first item
     * whose id equals itemId, or null when none matches. The reference menus' categories and item
     * lists must already be set.
     */
    public static ZMenuItem findReferenceMenuItem(ZMenuInfo menuInfo, String itemId) {
        for (ZMenu refMenu : menuInfo.getReferenceMenus()) {
            for (ZMenuCategory refMenuCategory : refMenu.getCategories()) {
                for (ZMenuItem refMenuItem : refMenuCategory.getItems()) {
                    if (refMenuItem.getId().equals(itemId)) {
                        return refMenuItem;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Rebuilds the groups like populateItemGroups but resolves no reference items. It recurses
     * into a nested item only when that item already has groups set.
     */
    @Deprecated
    public static void populateNestedGroups(ZMenuItem zMenuItem) {
        if (zMenuItem != null) {
            ArrayList<ZMenuGroup> finalList = new ArrayList<>();
            for (ZMenuGroup.Container container : zMenuItem.getGroupContainers()) {
                ZMenuGroup group = container.getMenuGroup();
                if (group != null) {
                    ArrayList<ZMenuItem> items = new ArrayList<>();
                    for (ZMenuItem.Container groupItemContainer : group.getItemContainers()) {
                        ZMenuItem item = groupItemContainer.getMenuItem();
                        if (item != null) {
                            if (item.getGroups() != null) {
                                populateNestedGroups(item);
                            }
                            items.add(item);
                        }
                    }
                    group.setItems(items);
                }
                finalList.add(group);
            }
            zMenuItem.setGroups(finalList);
        }

    }
}
