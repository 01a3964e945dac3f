/*
 * Presents a restaurant's ordering menu screen by keeping a MenuCall view in step with the shared
 * state held in MenuSingleton.instance: the menu info, the order, the user address or location,
 * the filters and the cart-lock flag. Menu loading, cart, order-action and location callbacks come
 * in through the implemented interfaces, and the presenter responds by starting a new fetch,
 * building the header and menu data in bindMenu, or refreshing the cart button and minimum-order
 * message. User actions such as adding or removing a dish and activity results change the
 * singleton's cart and also post analytics events. Most callbacks do nothing once attached is
 * false. detachFromMenu removes the presenter from MenuSingleton, LocationController and
 * OrderActions, sends the collected item impressions, and clears the view.
 */
package app.menu.ordering;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.library.zomato.ordering.common.OrderSDK;
import com.library.zomato.ordering.data.GsonGenericAddAddressResponse;
import com.library.zomato.ordering.data.NonAvailableOrderItem;
import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.data.Restaurant;
import com.library.zomato.ordering.data.UserAddress;
import com.library.zomato.ordering.data.ZMenu;
import com.library.zomato.ordering.data.ZMenuCategory;
import com.library.zomato.ordering.data.ZMenuInfo;
import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.data.ZOffer;
import com.library.zomato.ordering.location.model.ZomatoLocation;
import com.library.zomato.ordering.location.search.LocationSearchSource;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.DeliveryDetailsRvData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.PickupDetailsRVData;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.MenuPageHeaderVHData;
import com.library.zomato.ordering.order.address.v2.AddressResultModel;
import com.zomato.commons.common.CleverTapEvent;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.fab.MenuFab;
import com.zomato.ui.lib.data.video.NetworkVideoData;
import com.zomato.zdatakit.response.Place;
import com.zomato.zdatakit.restaurantModals.PickupAddress;
import com.zomato.zdatakit.restaurantModals.ZLocation;
import com.zomato.zdatakit.userModals.UserRating;

import app.analytics.event.AnalyticsEvent;
import app.analytics.event.AnalyticsEvent.EventBuilder;
import app.analytics2.AnalyticsEvents;
import app.analytics2.AnalyticsEvents2;
import app.analytics2.OrderUtils;
import app.analytics2.OrderUtilsExt;
import app.analytics3.JumboFacade;
import app.location.LocationController;
import app.location.LocationListener;
import app.ordering.cart.CartPagePresenter;
import app.order.actions.OrderActions;
import app.order.actions.OrderListener;
import app.payments.common.PaymentUtils;
import app.base.ui.kit.tracking.AnalyticsTracker;
import app.ui.presenter.Detachable;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.view.ids.ColorRes;
import app.view.ids.DrawableRes;
import app.view.ids.StringRes;
import analytics.CleverTapManager;
import analytics.ZAnalyticEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class OrderMenuPresenter
        implements Detachable,
        MenuSingleton.CartListener,
        OrderListener,
        MenuSingleton.MenuCallback,
        LocationListener {

    /**
     * A format string with one argument; bindMenu fills it with MenuSingleton's location label
     * through String.format when it builds the delivery details row.
     */
    public String validPlacesMessage = ResourceUtils.getString(StringRes.order_delivery_time_browse_valid_places);
    /**
     * Null after detachFromMenu and with the no-argument constructor, which is why view calls are
     * guarded by attached.
     */
    public MenuCall view;
    /**
     * Written by bindMenu when the menu has entries. deliveryInfo keeps its previous value, or "",
     * whenever the menu carries no delivery info string.
     */
    public String deliveryLabel,
            deliveryInfo = "",
            deliveryTimeText;
    public boolean deliveryFlag;
    /**
     * Made true only by the constructor that takes a view and set back to false by detachFromMenu.
     * Most callbacks return early while it is false.
     */
    public boolean attached = false;
    /**
     * Cached by onCartUpdated so that trackViewCart can report the last count and price text
     * without working them out again.
     */
    public int cartItemCount = 0;
    public String cartTotalText = "";

    // Whether the page may open the location search (the presenter then listens for the result).
    public boolean locationSearchEnabled = true;
    /**
     * firstDishTracked limits the first-dish events to one per presenter. When pendingScroll is
     * set, bindMenu opens the cart and scrolls to its recommendations instead of deselecting
     * items.
     */
    public boolean firstDishTracked = false, pendingScroll = false;
    public String pageSource = "";
    /**
     * Set by onError and consumed by whichever of onLoadFinished or onLoadFailed runs first. Both
     * cast it to CartPagePresenter.CartMarker, so any other ErrorMarker subtype would throw
     * ClassCastException there.
     */
    public MenuSingleton.ErrorMarker pendingMarker;
    /**
     * resumeFromBundle reloads the menu from pendingArguments and does nothing while it is null.
     */
    public Bundle pendingArguments, savedArguments;
    /**
     * Item ids seen on the menu. Because it is a set, repeated impressions of the same dish are
     * counted once, and the whole set is sent as one comma-joined event on detach.
     */
    public HashSet<String> impressedItemIds = new HashSet<>();

    public OrderMenuPresenter() {
    }

    /**
     * Binding a view here is the only place in this class that turns attached on.
     */
    public OrderMenuPresenter(MenuCall view) {
        this.view = view;
        this.attached = true;
    }

    @Override
    public void onError(MenuSingleton.ErrorMarker errorMarker) {
        pendingMarker = errorMarker;
        MenuSingleton.instance.startFetchTask(this);
    }

    @Override
    public boolean isAttached() {
        return attached;
    }

    @Override
    public void onLoadFinished() {
        // The marker is cleared after use, so a later load that has nothing to do with the cart
        // page does not refresh the cart screen again.
        if (pendingMarker != null) {
            final CartPagePresenter.CartMarker cartMarker = (CartPagePresenter.CartMarker) pendingMarker;

            // The cart page is refreshed only while it is still active. An inactive cart page
            // still gets its marker cleared.
            if (cartMarker.cartPresenter.isActive) {
                cartMarker.cartPresenter.host.setProgressVisible(false);
                cartMarker.cartPresenter.refreshCartView();
            }
            pendingMarker = null;
        }

        if (attached) {
            // The menu is bound before analytics are sent, so the events below read the same
            // menuInfo that the screen now shows.
            bindMenu();

            final ZMenuInfo menuInfo = MenuSingleton.instance.menuInfo;
            final Restaurant restaurant = (menuInfo != null) ? menuInfo.getRestaurant() : null;
            // Falls back to 0.0 when there is no restaurant or no user rating, so the event always
            // carries a numeric Rating.
            final double rating = (restaurant != null && restaurant.getUserRating() != null) ? restaurant.getUserRating().getAggregateRatingNumber() : 0.0;
            final UserAddress userAddress = MenuSingleton.instance.userAddress;
            final boolean isRestaurantDelivering = userAddress != null && userAddress.isRestaurantDelivers();
            CleverTapEvent event;
            // Pickup restaurants and delivery restaurants get different event names but the same
            // set of properties.
            if (restaurant != null && restaurant.getIsPickupFlow()) {
                event = AnalyticsEvents.createEvent("PU_Menu_Page_Viewed");
            } else {
                event = AnalyticsEvents.createEvent("O2_Menu_Page_Viewed");
            }
            // A missing restaurant is reported with id -1 and empty strings rather than skipping
            // the event.
            event.addProperty("Restaurant_ID", (restaurant != null) ? restaurant.getId() : -1);
            event.addProperty("Restaurant_Name", (restaurant != null) ? restaurant.getName() : "");
            event.addProperty("Rating", rating);
            event.addProperty("Exclusive", (restaurant != null) && !TextUtils.isEmpty(restaurant.getExclusiveZomatoText()));
            event.addProperty("Logistics_Partner", (restaurant != null) && restaurant.getO2Runnerobject() != null);
            event.addProperty("Piggybank_Partner", (restaurant != null) && restaurant.getLoyalty() != null);
            event.addProperty("DDT", (restaurant != null) ? restaurant.getAverageDeliveryTimeDisplay() : "");
            event.addProperty("Cuisines", (restaurant != null) ? restaurant.getCuisines() : "");
            event.addProperty("Offer_Running", (restaurant != null && restaurant.getOffer() != null) ? restaurant.getOffer().getSubText() : "");
            event.addProperty("Cost_Per_Person", (restaurant != null) ? restaurant.getCostPerPerson() : "");
            event.addProperty("Page_Source", MenuSingleton.instance.sourcePage);
            event.addProperty("Food_Hygiene", (restaurant != null && restaurant.getHygieneRatings() != null) ? String.valueOf(restaurant.getHygieneRatings().getRating()) : "");
            event.addProperty("Delivering_To_Selected_Address", isRestaurantDelivering);
            event.addProperty("Restaurant_Closed", (restaurant != null && restaurant.isPermanentlyClosedFlag()));
            event.addProperty("Restaurant_Closed", (restaurant != null && (restaurant.isPermanentlyClosedFlag() || !restaurant.isDeliveringNow())));
            // MOQ is the restaurant's minimum order amount, or 0.0 when no restaurant is loaded.
            event.addProperty("MOQ", (restaurant != null) ? restaurant.getMinOrder() : 0.0);

            CleverTapManager.INSTANCE.pushEvent(event);

            HashMap<String, Object> eventData = new HashMap<>();
            // The second event adds restaurant details only when they exist; the subzone keys
            // below are added either way, and only when the stored place values are non-empty.
            if (MenuSingleton.instance.menuInfo != null && MenuSingleton.instance.menuInfo.getRestaurant() != null) {
                Restaurant currRestaurant = MenuSingleton.instance.menuInfo.getRestaurant();
                eventData.putAll(AnalyticsTracker.getRestaurantProperties(currRestaurant));

                HashMap<String, Object> restaurantData = new HashMap<>();
                if (!TextUtils.isEmpty(currRestaurant.getAverageDeliveryTimeDisplay())) {
                    restaurantData.put("AvgDeliveryTime", currRestaurant.getAverageDeliveryTimeDisplay());
                }
                restaurantData.put("OnlinePaymentAccepted", currRestaurant.isHasOnlinePayment());
                // Formats the minimum order with the restaurant's currency symbol and side, the
                // same way CartValue is formatted in trackCheckout.
                restaurantData.put("MinimumOrderAmount", PaymentUtils.formatAmountWithSymbol(currRestaurant.getCurrency(), currRestaurant.getMinOrder(), currRestaurant.isCurrencySuffix()));

                ZOffer offer = currRestaurant.getOffer();
                // OfferText is added only together with HasOffer true; an offer with empty text
                // counts as no offer.
                if (offer != null && !TextUtils.isEmpty(offer.getOfferText())) {
                    restaurantData.put("HasOffer", true);
                    restaurantData.put("OfferText", offer.getOfferText());
                }
                else {
                    restaurantData.put("HasOffer", false);
                }

                restaurantData.put("IsZomatoExclusive", !TextUtils.isEmpty(currRestaurant.getExclusiveZomatoText()));
                restaurantData.put("IsClosed", !currRestaurant.isDeliveringNow());

                eventData.putAll(restaurantData);

                eventData.put("NoOfPhotos", currRestaurant.getPhotosCount());
                eventData.put("NoOfReviews", currRestaurant.getReviewsCount());
            }

            // The stored place id and name are added only when non-empty, so the event has no
            // blank subzone keys.
            String placeId = OrderUtilsExt.getPlaceId2();
            String subZone = OrderUtilsExt.getPlaceName2();
            if (!TextUtils.isEmpty(placeId)) {
                eventData.put("DeliverySubzoneID", placeId);
            }
            if (!TextUtils.isEmpty(subZone)) {
                eventData.put("DeliverySubzone", subZone);
            }

            ZAnalyticEvent zEvent = ZAnalyticEvent.builder()
                    .setEventName("O2MenuViewed")
                    .setEventData(eventData)
                    .setFirebaseEventsEnabled(true)
                    .setAppsFlyerEnabled()
                    .build();

            AnalyticsTracker.track(zEvent);
        }
    }

    @Override
    public void onLoadStarted() {
        // Clears any item selection while the new menu loads, because the selected rows belong to
        // the data being replaced.
        if (attached) {
            view.deSelectAllItems();
        }
    }

    @Override
    public void onLoadFailed(final int errorType) {
        // A pending cart-page marker means the failed fetch was started from a cart error path, so
        // the failure is logged against the user id before the cart page is refreshed.
        if (pendingMarker != null) {
            final CartPagePresenter.CartMarker cartMarker = (CartPagePresenter.CartMarker) pendingMarker;

            final int userId = SharedPrefs.getUserId();
            EventBuilder builder = AnalyticsEvent.newBuilder()
                    .setEventName("O2MenuFetchFailedOnAddressChange")
                    .setVariable1(String.valueOf(userId));
            JumboFacade.postEvent(builder.build(), "");

            if (cartMarker.cartPresenter.isActive) {
                cartMarker.cartPresenter.host.setProgressVisible(false);
                cartMarker.cartPresenter.refreshCartView();
            }
            pendingMarker = null;
        }

        if (attached) {
            // Error type 1 shows the connection error screen; every other type shows the generic
            // error.
            if (errorType == 1) {
                view.showConnectionError();
            } else {
                view.showError();
            }
        }
    }

    @Override
    public void onItemChanged(final OrderItem orderItem, final int index) {
        if (!attached) {
            return;
        }

        view.onItemChanged(orderItem, index);
    }

    @Override
    public void onItemUnavailable(final NonAvailableOrderItem orderItem) {
        if (!attached) {
            return;
        }

        view.removeNonAvailableItem(orderItem);
    }

    @Override
    public void showMessage(final String message) {
        if (!attached) {
            return;
        }
        view.showToast(message);
    }

    @Override
    public void onLocationReceived(final ZomatoLocation zomatoLocation) {
        final UserAddress userAddress = MenuSingleton.instance.userAddress;
        // zomatoLocation must not be null here; its address id and place are read without a check.
        final boolean sameAddress = (userAddress != null && userAddress.getId() == zomatoLocation.getAddressId());
        final ZomatoLocation savedLocation = MenuSingleton.instance.location;
        final Place place = (savedLocation != null) ? savedLocation.getPlace() : null;
        final Place newPlace = zomatoLocation.getPlace();
        // Two places count as the same only when both ids are non-empty and equal; an empty id on
        // either side always counts as a change.
        final boolean samePlace = (place != null && newPlace != null && !TextUtils.isEmpty(place.getPlaceId()) && !TextUtils.isEmpty(newPlace.getPlaceId())
                && place.getPlaceId().equals(newPlace.getPlaceId()));
        if (!samePlace && !sameAddress) {
            // The address is cleared so that the fetch uses the new location and not the previous
            // saved address.
            MenuSingleton.instance.userAddress = null;
            MenuSingleton.instance.location = zomatoLocation;
            MenuSingleton.instance.startFetchTask(this);
        }
    }

    @Override
    public void onLocationFailed() {
    }

    @Override
    public void onOrderEvent(final int eventCode, final int orderId, final String orderKey, final Object o) {
    }

    @Override
    public void onOrderResult(final int eventCode, final int errCode, final int mode, final Object data, final int targetId, boolean isSuccessful, final String message, final String pageSource) {
        if (!attached) {
            return;
        }

        // Only these three event codes change anything here; every other code is ignored.
        switch (eventCode) {
            case 600:
            case 601:
                // Nothing is shown when the action succeeded for the restaurant on screen. A
                // success for a different restaurant id reports a menu update failure, and a
                // failure shows the result message.
                if (!isSuccessful || targetId != MenuSingleton.instance.resId) {
                    if (isSuccessful) {
                        view.showMenuUpdateFailed();
                    } else {
                        view.showToast(message);
                    }

                    // A non-empty String payload is shown as an extra toast after the message
                    // above.
                    if (data instanceof String && !TextUtils.isEmpty((String) data)) {
                        view.showToast((String) data);
                    }
                }
                break;

            case 2403:
                // The address result is applied only when the action succeeded, came from one of
                // the two menu sources, and targets the address currently selected. With no
                // address selected getAddressId returns 0, so a target of 0 also matches.
                if (isSuccessful && isMenuSource(pageSource) && targetId == getAddressId()) {
                    if (data instanceof GsonGenericAddAddressResponse.GsonGenericAddAddressResponseContainer) {
                        final GsonGenericAddAddressResponse.GsonGenericAddAddressResponseContainer container = (GsonGenericAddAddressResponse.GsonGenericAddAddressResponseContainer) data;
                        // Replaces the selected address with the one in the response and
                        // refetches, so delivery details match the updated address.
                        if (container.getResponseContainer() != null && container.getResponseContainer().getUserAddress() != null) {
                            MenuSingleton.instance.userAddress = container.getResponseContainer().getUserAddress();
                            MenuSingleton.instance.startFetchTask(this);
                        }
                    }
                }
                break;

            case 1801:
                // This case compares mode, not targetId, with the current address id. On a match
                // the address is cleared and the menu is fetched again without it.
                if (isSuccessful && isMenuSource(pageSource) && mode == getAddressId()) {
                    MenuSingleton.instance.userAddress = null;
                    MenuSingleton.instance.startFetchTask(this);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A refresh reloads the menu from pendingArguments only while the view is attached.
        if (attached) {
            resumeFromBundle();
        }
    }

    @Override
    public void onCartUpdated(final int itemCount) {
        if (!attached) {
            return;
        }

        // Without menu info there is no tax text or minimum order to show, so the cart button is
        // left unchanged.
        final ZMenuInfo menuInfo = MenuSingleton.instance.menuInfo;
        if (menuInfo == null) {
            return;
        }

        final String tax = menuInfo.getTaxDisplayString();
        // total is the order subtotal without the tip item. For example, a subtotal of 520 with a
        // tip of 20 gives 500.
        final double total = getItemsTotal();
        String totalCostText = OrderUtils.formatPrice(getCurrency(), total, hasCurrencySuffix());
        // With a percentage offer the price after discount is total × (1 − percentage), which
        // treats the percentage as a fraction: 500 at 0.2 gives 400. Without one the singleton's
        // totalDiscount is subtracted instead: 500 − 50 gives 450.
        double totalCostOriginal = (getDiscountPercentage2() > 0.0) ? total * (1.0 - getDiscountPercentage2()) : total - MenuSingleton.instance.totalDiscount;
        String cartTotal = OrderUtils.formatPrice(getCurrency(), totalCostOriginal, hasCurrencySuffix());
        final String minOrder = OrderUtils.formatPrice(getCurrency(), MenuSingleton.instance.menuInfo.getMinOrder(), hasCurrencySuffix());
        // The shortfall to the offer threshold. For a 300 threshold and a total of 250 it reads as
        // 50 in the restaurant's currency.
        final String amountRequired = OrderUtils.formatPrice(getCurrency(), getMinOfferAmount() - total, hasCurrencySuffix());

        cartItemCount = itemCount;
        // With a percentage offer the discounted total is shown beside the full total only once
        // the offer threshold is reached. Below it the fourth argument is "" and the cached text
        // is the undiscounted total.
        if (getDiscountPercentage2() > 0.0) {
            // A total under the restaurant minimum, at a restaurant that does not accept such
            // orders, shows the minimum order amount first, whatever the offer state.
            if (total < MenuSingleton.instance.menuInfo.getMinOrder() && !MenuSingleton.instance.menuInfo.isAcceptBelowMinOrder()) {
                view.showMessage(getMinOrderMessage(minOrder), 0);
                if (total < getMinOfferAmount()) {
                    view.updateCartButton(itemCount, totalCostText, tax, "");
                    cartTotalText = totalCostText;
                } else {
                    view.updateCartButton(itemCount, totalCostText, tax, cartTotal);
                    cartTotalText = cartTotal;
                }
            } else if (total < getMinOfferAmount()) {
                view.showMessage(getMinOrderMessage(amountRequired), 0);
                view.updateCartButton(itemCount, totalCostText, tax, "");
                cartTotalText = totalCostText;
            } else {
                // The threshold is met here, but getMinOrderMessage with an empty string always
                // returns "", so an empty message is sent to the view.
                view.showMessage(getMinOrderMessage(""), 0);
                view.updateCartButton(itemCount, totalCostText, tax, cartTotal);
                cartTotalText = cartTotal;
            }
        } else {
            // Without a percentage offer the button always shows the plain total, and only the
            // message changes between the three cases.
            view.updateCartButton(itemCount, totalCostText, tax, "");
            cartTotalText = totalCostText;
            if (total < MenuSingleton.instance.menuInfo.getMinOrder() && !MenuSingleton.instance.menuInfo.isAcceptBelowMinOrder()) {
                // This is the only branch that passes 1 as the second showMessage argument; every
                // other branch passes 0.
                view.showMessage(getMinOrderMessage(minOrder), 1);
            } else if (total < getMinOfferAmount()) {
                view.showMessage(getMinOrderMessage(amountRequired), 0);
            } else {
                view.showMessage(getMinOrderMessage(totalCostText), 0);
            }
        }
        // The cart button is shown only when there is at least one item and the total without tip
        // is above zero. A cart holding only zero-priced items keeps it hidden.
        boolean showFab = (itemCount > 0 && getItemsTotal() > 0.0);
        if (showFab) {
            view.showCartButton();
        } else {
            view.hideCartButton();
        }
    }

    public void detachFromMenu() {

        // The ids are joined with commas and the last comma is then removed. For example, ids 11
        // and 42 become "11,42," and then "11,42", in the set's iteration order. The isEmpty check
        // guarantees there is a comma to remove.
        if (!impressedItemIds.isEmpty()) {
            StringBuilder itemIds = new StringBuilder();
            for (String itemId : impressedItemIds) {
                itemIds.append(itemId).append(",");
            }
            // Pickup and delivery menus send the same payload under different event names.
            if (MenuSingleton.instance.isPickupFlow()) {
                EventBuilder builder = AnalyticsEvent.newBuilder()
                        .setEventName("PUMenuItemsImpression")
                        .setVariable1(String.valueOf(MenuSingleton.instance.resId))
                        .setVariable2(itemIds.deleteCharAt(itemIds.length() - 1).toString());
                JumboFacade.postEvent(builder.build(), "");
            }
            else {
                EventBuilder builder = AnalyticsEvent.newBuilder()
                        .setEventName("O2MenuItemsImpression")
                        .setVariable1(String.valueOf(MenuSingleton.instance.resId))
                        .setVariable2(itemIds.deleteCharAt(itemIds.length() - 1).toString());
                JumboFacade.postEvent(builder.build(), "");
            }
        }

        // Removes this presenter from every listener list so later callbacks cannot reach a view
        // that is gone. attached and view are cleared last, after the analytics above have read
        // singleton state.
        if (MenuSingleton.instance.listeners != null) {
            MenuSingleton.instance.listeners.remove(this);
        }
        MenuSingleton.instance.clearCallback();
        LocationController.instance.removeLocationListener(this);
        OrderActions.listeners.remove(this);
        attached = false;
        view = null;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

        // Request 9999 applies the item built on the customization screen, but only when that
        // screen returned RESULT_OK.
        if (requestCode == 9999) {
            if (resultCode == Activity.RESULT_OK) {
                applyCustomizedItem();
            }
        }
        else if (requestCode == 977) {
            if (resultCode == Activity.RESULT_OK) {
                // The address screen may return a saved address or just a location. A new address
                // id triggers a fetch and an address-change event; a location without an address
                // clears the address and fetches with the location.
                if (data != null && data.getSerializableExtra("extra_user_address") != null) {
                    final AddressResultModel addressResultModel = (AddressResultModel) data.getSerializableExtra("extra_user_address");
                    final UserAddress newUserAddress = addressResultModel.getUserAddress();
                    // Logged only on the cart-locked path, and before the comparison below, so it
                    // fires even when the same address is picked again.
                    if (MenuSingleton.instance.cartLocked && newUserAddress != null) {
                        int newAddressId = newUserAddress.getId();
                        EventBuilder builder = AnalyticsEvent.newBuilder()
                                .setEventName("O2QuickMealsAddressChanged")
                                .setVariable1(String.valueOf(newAddressId));
                        JumboFacade.postEvent(builder.build(), "");
                    }
                    // Picking the address that is already selected, by id, does not refetch.
                    if (newUserAddress != null && (MenuSingleton.instance.userAddress == null ||
                            MenuSingleton.instance.userAddress.getId() != newUserAddress.getId())) {
                        MenuSingleton.instance.userAddress = newUserAddress;
                        MenuSingleton.instance.startFetchTask(this);
                        trackAddressChange(false, "JumboEnameO2ChangeAddressMenuClickNewAddress");
                    } else if (newUserAddress == null && addressResultModel.getZomatoLocation() != null) {
                        MenuSingleton.instance.userAddress = null;
                        MenuSingleton.instance.location = addressResultModel.getZomatoLocation();
                        MenuSingleton.instance.startFetchTask(this);
                    }
                }
            } else if (resultCode == 102) {
                // Result 102 only logs the chosen location. It is logged when the cart is locked
                // and the location id is positive; no fetch is started.
                Bundle extras = data.getExtras();
                if (extras != null
                        && extras.containsKey("BUNDLE_KEY_LOCALITY_ID")
                        && extras.containsKey("BUNDLE_KEY_SELECTED_LOCATION")
                        && extras.getSerializable("BUNDLE_KEY_SELECTED_LOCATION") != null
                        && extras.getSerializable("BUNDLE_KEY_SELECTED_LOCATION") instanceof ZLocation) {
                    ZLocation currLocation = (ZLocation) extras.getSerializable("BUNDLE_KEY_SELECTED_LOCATION");
                    if (currLocation != null && currLocation.getId() > 0 && MenuSingleton.instance.cartLocked) {
                        String filterName = currLocation.getFullName();
                        int locationId = currLocation.getId();
                        EventBuilder builder = AnalyticsEvent.newBuilder()
                                .setEventName("O2QuickMealsLocationChanged")
                                .setVariable1(filterName)
                                .setVariable2(String.valueOf(locationId));
                        JumboFacade.postEvent(builder.build(), "");
                    }
                }
            }
        }
        else if (requestCode == 121) {

            // On a cart-locked menu the item quantities are reset whatever the result code.
            if (MenuSingleton.instance.cartLocked) {
                view.resetMenuItemQuantities();
            }

            if (resultCode == Activity.RESULT_OK) {
                // killParent closes this screen too and tells the caller whether the order had a
                // pre-order time set, meaning preOrderTime is above zero.
                if (data != null && data.getExtras() != null && data.getExtras().containsKey("killParent") && data.getExtras().getBoolean("killParent", false) && attached) {
                    Intent in = new Intent();
                    in.putExtra("killParent", true);
                    in.putExtra("is_pre_order", (MenuSingleton.instance.preOrderTime > 0));
                    view.setResultAndFinish(in);
                }
            } else if (resultCode == 3 || resultCode == -99) {
                resumeFromBundle();
            }
        }
    }

    public void bindMenu() {
        final ZMenuInfo menuInfo = MenuSingleton.instance.menuInfo;
        // The menu is bound only for a restaurant with a positive id. Anything else shows the
        // error screen when attached.
        if (menuInfo != null && menuInfo.getRestaurant() != null && menuInfo.getRestaurant().getId() > 0) {
            if (MenuSingleton.instance.menuInfo.getUser() != null) {
                if (MenuSingleton.instance.menuInfo.getUser().getDeliveryAlias() != null
                        && MenuSingleton.instance.menuInfo.getUser().getDeliveryAlias().trim().length() > 0) {
                    MenuSingleton.instance.menuInfo.getUser().getDeliveryAlias();
                }

                if (MenuSingleton.instance.menuInfo.getUser().get_phone() != null && MenuSingleton.instance.menuInfo.getUser().get_phone().trim().length() > 0) {
                    MenuSingleton.instance.menuInfo.getUser().get_phone();
                    MenuSingleton.instance.menuInfo.getUser().getPhoneCountryId();
                }
                MenuSingleton.instance.menuInfo.getUser().isPhoneVerified();
            }
            if (attached) {
                // Both the menu video preparation and the mute button data depend on the
                // restaurant having order-menu video data.
                if (MenuSingleton.instance.menuInfo.getRestaurant().getOrderMenuVideoData() != null) {
                    view.prepareMenuVideo(menuInfo.getRestaurant().getOrderMenuVideoData());
                }
                if (MenuSingleton.instance.menuInfo.getRestaurant().getOrderMenuVideoData() != null) {
                    final NetworkVideoData videoData = new NetworkVideoData();
                    videoData.setFrom(menuInfo.getRestaurant().getOrderMenuVideoData());
                    view.setRestaurantVideoData(videoData);
                }
                if (MenuSingleton.instance.menuInfo.getRestaurant() != null) {
                    view.showResName(MenuSingleton.instance.menuInfo.getRestaurant().getName());
                }

                final MenuPageHeaderVHData headerData = new MenuPageHeaderVHData();
                if (menuInfo != null && menuInfo.getRestaurant() != null) {
                    final Restaurant restaurant = menuInfo.getRestaurant();
                    // The header image follows the same choice rule as loadRestaurantImage below,
                    // so the header and the restaurant image agree.
                    headerData.setImageUrl(getHeaderImageUrl(restaurant));
                    headerData.setLoyaltyText(restaurant.getLoyaltyText());
                    headerData.setLoyaltyImg(restaurant.getLoyaltyImage());
                    headerData.setRestaurantTitle(restaurant.getName());
                    headerData.setPureVeg(restaurant.getIsPureVeg());
                    // The hide flags on menuInfo use 0 to mean show; any other value leaves that
                    // header field unset.
                    if (menuInfo.getShouldHideCuisine() == 0) {
                        headerData.setRestaurantSubtitle(restaurant.getCuisines());
                    }
                    headerData.setRestOpenTimingText(restaurant.getOpenTimingString());
                    headerData.setRestOpenTimingColorText(restaurant.getOpenTimingsStringTextColor());
                    headerData.setRestOpenTimingBackgroundColor(restaurant.getOpenTimingsStringBgColor());
                    headerData.setBrandLogoUrl(restaurant.getBrandLogo());
                    headerData.setHygieneRatings(restaurant.getHygieneRatings());

                    // The restaurant's disable-cooking-instructions value is parsed as an integer
                    // and stored in MenuSingleton.instance.loading, which is true only when the
                    // value is 1.
                    MenuSingleton.instance.loading = Integer.parseInt(restaurant.getDisableCookingInstructions()) == 1;

                    // White is used when the brand color is empty. A string that Color.parseColor
                    // rejects is logged and also falls back to white instead of failing the bind.
                    int headerColor = ResourceUtils.getColorById(ColorRes.color_white);
                    try {
                        headerColor = TextUtils.isEmpty(restaurant.getBrandColor()) ? headerColor : Color.parseColor(restaurant.getBrandColor());
                    } catch (IllegalArgumentException exception) {
                        ZCrashLogger.logExceptionAsync(exception);
                    }
                    headerData.setBrandColor(headerColor);
                    headerData.setVelveRo(restaurant.getVelveRoDetails());
                    final int photosCount = restaurant.getPhotosCount();
                    final int reviewsCount = restaurant.getReviewsCount();
                    final UserRating userRating = restaurant.getUserRating();

                    if (menuInfo.getShouldHidePhotoReview() == 0) {
                        headerData.setPhotosCount(photosCount);
                    }
                    if (menuInfo.getShouldHidePhotoReview() == 0) {
                        headerData.setReviewCount(reviewsCount);
                    }
                    if (menuInfo.getShouldHideRating() == 0) {
                        headerData.setRating(userRating);
                    }
                    headerData.setLastRatingClasses(menuInfo.getPrevOrdersRating());
                    headerData.setShowMuteButton(restaurant.getOrderMenuVideoData() != null && restaurant.isDeliveringNow());
                    headerData.setExclusiveText(restaurant.getExclusiveZomatoText());
                    headerData.setAllActiveOffers(restaurant.getAllActiveOffers());

                    // A non-empty exclusive text is what marks the header as exclusive.
                    if (!TextUtils.isEmpty(restaurant.getExclusiveZomatoText())) {
                        headerData.setZomatoExclusive(true);
                    } else {
                        headerData.setZomatoExclusive(false);
                    }

                    // Filters, delivery fields and pickup or delivery details are filled in only
                    // when the menu has entries. An empty menu gets a header without them.
                    if (hasMenus()) {
                        headerData.setPiggyTopRowImage(restaurant.getLoyaltyTopImage());
                        headerData.setPiggyTopRowTextColor(restaurant.getLoyaltyTopTextColor());
                        headerData.setPiggyTopRowText(restaurant.getLoyaltyTopText());
                        headerData.setShowVegFilters(menuInfo.isShowVegFilter());
                        headerData.setShowEggFilters(MenuSingleton.instance.menuInfo.getShouldShowEggFlag() == 1);
                        headerData.setVegFilterApplied(MenuSingleton.instance.vegFilterApplied);
                        headerData.setEggFilterApplied(MenuSingleton.instance.eggFilterApplied);

                        // These fields are also read by the delivery details row built just below,
                        // so they have to be assigned first.
                        deliveryLabel = MenuSingleton.instance.getDeliveryLabel();
                        deliveryFlag = MenuSingleton.instance.isDeliverable();
                        deliveryTimeText = MenuSingleton.instance.getLocationLabel();
                        if (!TextUtils.isEmpty(menuInfo.getResDeliverInfoString())) {
                            deliveryInfo = menuInfo.getResDeliverInfoString();
                        }

                        if (restaurant.getOffer() != null) {
                            headerData.setOfferText(restaurant.getOffer().getOfferText());
                            headerData.setOfferImage(restaurant.getOffer().getOfferImage());
                        }

                        if (restaurant.getCuisines() != null) {
                            headerData.setCuisines(restaurant.getCuisines());
                        }

                        // A pickup restaurant with a pickup address gets a pickup row; anything
                        // else, including pickup without an address, gets the delivery row.
                        if (restaurant.getIsPickupFlow() && restaurant.getPickupAddress() != null) {
                            PickupAddress pickupAddress = restaurant.getPickupAddress();
                            PickupDetailsRVData pickupDetailsRvData = new PickupDetailsRVData(pickupAddress.getTitle(),
                                       pickupAddress.getAddress(),
                                       pickupAddress.getDistanceText(),
                                       pickupAddress.getPickupTime(),
                                       (pickupAddress.getPickupDirection() == null) ?
                                               "" : pickupAddress.getPickupDirection().getText(), "");
                            pickupDetailsRvData.setBackgroundColor(pickupAddress.getBackgroundColor());
                            pickupDetailsRvData.setSeparatorColor(pickupAddress.getSeparatorColor());
                            pickupDetailsRvData.setTitleColor(pickupAddress.getTitleColor());
                            headerData.setPickupDetailsRVData(pickupDetailsRvData);
                        }
                        else {
                            DeliveryDetailsRvData deliveryDetailsRvData = new DeliveryDetailsRvData(deliveryLabel, deliveryInfo, deliveryFlag,
                                    deliveryTimeText, String.format(validPlacesMessage, MenuSingleton.instance.getLocationLabel()), MenuSingleton.instance.isOrderLocation());
                            headerData.setDeliveryDetailsRvData(deliveryDetailsRvData);
                        }
                    }
                }

                view.onLoadHeaderData(headerData);

                // The view receives reduced copies of the menus, without empty categories or
                // menus; see optimizeMenuList.
                final List<ZMenu> zMenuList = optimizeMenuList(MenuSingleton.instance.menuInfo.getMenus());
                view.onLoadMenu(zMenuList, MenuSingleton.instance.menuInfo.getItemTags(), MenuSingleton.instance.vegFilterApplied, MenuSingleton.instance.menuInfo.isCollapsibleMenuAvailable(), MenuSingleton.instance.pickupRequested, MenuSingleton.instance.menuInfo.getMenuErrorMessage());

                final List<MenuFab.FabListData> fabList = getFabListData();
                view.onLoadFabListForHorizontalList(fabList);

                view.showBannerVideo(MenuSingleton.instance.menuInfo.getFakeReviewsHeaderBanner());

                view.setMenuAvailable(hasMenus());

                // Re-adds the dishes of the saved order to the cart
                if ((MenuSingleton.instance.availableOrder != null) && !ListUtils.isNullOrEmpty(MenuSingleton.instance.availableOrder.getDishes())) {

                    for (OrderItem orderItem : MenuSingleton.instance.availableOrder.getDishes()) {

                        if (!MenuSingleton.isCustomizable(orderItem)) {
                            MenuSingleton.instance.restoreCartItem(orderItem, 2);
                        } else {
                            for (int i = 0; i < orderItem.getQuantity(); i++) {
                                MenuSingleton.instance.restoreCartItem(orderItem, 1);
                            }
                        }
                    }
                }

                // Runs after the saved order is restored, so a customized item that is still
                // pending is added on top of it.
                applyCustomizedItem();
            }
            // Opens the cart and, after 500 ms, refreshes its recommendations through refreshView.
            // refreshView checks for a null view because detach may happen during the delay.
            if (pendingScroll) {
                view.openCartWithTransition(true);
                new Handler().postDelayed(this::refreshView, 500L);
            } else {
                view.deSelectAllItems();
            }
        } else {
            if (attached) {
                view.showError();
            }
        }

        // The content-view event and the status and image calls run for any loaded restaurant,
        // even when its id failed the check above. A null restaurant shows the error a second
        // time.
        final Restaurant restaurant = (menuInfo != null) ? menuInfo.getRestaurant() : null;
        if (restaurant != null) {
            HashMap<String, Object> eventData = new HashMap<>();
            eventData.put("res_id", MenuSingleton.instance.resId);
            eventData.put("fb_content_type", "product");
            eventData.put("fb_content_id", "" + MenuSingleton.instance.resId);

            ZAnalyticEvent zEvent = ZAnalyticEvent.builder()
                    .setEventName("fb_mobile_content_view")
                    .setEventData(eventData)
                    .setFirebaseEventsEnabled(true)
                    .build();

            AnalyticsTracker.track(zEvent);
            String imageUrl = getHeaderImageUrl(restaurant);
            if (attached) {
                view.showRestaurantStatus(MenuSingleton.instance.isDeliveringNow(), restaurant.getExclusiveZomatoText(), restaurant.getOpenTimingString(), MenuSingleton.instance.isPickupFlow());

                view.loadRestaurantImage(restaurant.getName(), imageUrl);
            }
        } else {
            if (attached) {
                view.showError();
            }
        }
    }

    public void trackViewCart() {
        final int resId = MenuSingleton.instance.resId;
        // Reports the count and price text cached by the last onCartUpdated, then sends the
        // checkout event.
        final int totalItems = cartItemCount;
        final String cartCost = cartTotalText;
        OrderSDK.getInstance().trackViewCartOnMenuPage(resId, totalItems, cartCost);
        trackCheckout();
    }

    public void trackCheckout() {

        // Needs MenuSingleton's order and a non-empty subtotal list, because the first subtotal's
        // total cost is read directly.
        int itemCount = MenuSingleton.instance.order.getDishes().size();
        double cartValue = MenuSingleton.instance.order.getSubtotal2().get(0).getTotal_cost();

        HashMap<String, Object> eventData = new HashMap<>();
        eventData.put("CartValue", PaymentUtils.formatAmountWithSymbol(getCurrency(), cartValue, hasCurrencySuffix()));
        eventData.put("ItemCount", itemCount);
        // An address counts as selected only when it has a positive id and the restaurant delivers
        // to it.
        eventData.put("IsAddressSelected", MenuSingleton.instance.userAddress != null && MenuSingleton.instance.userAddress.getId() > 0 && MenuSingleton.instance.userAddress.isRestaurantDelivers());
        eventData.put("IsPhoneVerified", SharedPrefs.getBoolean("is_phone_verified", false));
        if (MenuSingleton.instance.menuInfo != null && MenuSingleton.instance.menuInfo.getRestaurant() != null) {
            eventData.putAll(AnalyticsTracker.getRestaurantProperties(MenuSingleton.instance.menuInfo.getRestaurant()));
        }

        String placeId = OrderUtilsExt.getPlaceId2();
        String subZone = OrderUtilsExt.getPlaceName2();
        if (!TextUtils.isEmpty(placeId)) {
            eventData.put("DeliverySubzoneID", placeId);
        }
        if (!TextUtils.isEmpty(subZone)) {
            eventData.put("DeliverySubzone", subZone);
        }

        ZAnalyticEvent zEvent = ZAnalyticEvent.builder()
                .setEventName("O2InitiateCheckout")
                .setEventData(eventData)
                .setFirebaseEventsEnabled(true)
                .setAppsFlyerEnabled()
                .build();

        AnalyticsTracker.track(zEvent);
    }

    public void addItem(ZMenuItem menuItem) {

        if (menuItem == null) {
            return;
        }

        // A restaurant that is not delivering now shows its opening timing in an alert, and
        // nothing is added.
        if (!MenuSingleton.instance.isDeliveringNow()) {
            view.showAlert(MenuSingleton.instance.menuInfo.getRestaurant().getOpenTimingString(), ResourceUtils.getString(StringRes.ok));
            return;
        }

        // A plan item already in the cart is not added a second time.
        if (menuItem.isPlan() && (menuItem.getQuantity() > 0)) {
            return;
        }

        // An item without customization groups goes straight into the cart. Its quantity is raised
        // first so that the view and the synced menu copies show the new count before the cart is
        // updated.
        if (ListUtils.isNullOrEmpty(menuItem.getGroups())) {
            menuItem.setQuantity(menuItem.getQuantity() + 1);
            notifyItemChange(menuItem);
            MenuSingleton.instance.syncMenuItemQuantity(menuItem);
            MenuSingleton.instance.addItemToCart(menuItem, true);
            // Adding a plan also refreshes the singleton's plan item row, and only when that row
            // has a non-empty id.
            if (menuItem.isPlan()
                    && MenuSingleton.instance.planItem != null
                    && !TextUtils.isEmpty(MenuSingleton.instance.planItem.getId())) {
                notifyItemChange(MenuSingleton.instance.planItem);
                AnalyticsEvents2.trackO2TreatsPlanCartChange(true, MenuSingleton.instance.resId);
            }
            trackItemAdded(menuItem);
            trackFirstDishAdded(menuItem);
        } else {
            // A customizable item already in the order is shown in the order instead of opening a
            // new customization.
            if (MenuSingleton.instance.order.containsMenuItem(menuItem.getId())) {
                view.showOrderItem(menuItem.getId());
            } else {
                final Bundle params = new Bundle();
                // Combos open the combo screen identified by item id with the tax text; other
                // items pass the serialized item itself. Both get currency, suffix, discount and
                // restaurant id, with auto_select false.
                if (menuItem.getComboDetails() != null) {
                    params.putString("currency", getCurrency());
                    params.putBoolean("isCurrencySuffix", hasCurrencySuffix());
                    params.putDouble("discount_percentage", getDiscountPercentage2());
                    params.putInt("resId", MenuSingleton.instance.resId);
                    params.putBoolean("auto_select", false);
                    params.putString("item_id", menuItem.getId());
                    params.putString("tax_string", MenuSingleton.instance.menuInfo.getTaxDisplayString());

                    if (attached) {
                        view.showComboCustomization(params);
                    }

                } else {
                    params.putString("currency", getCurrency());
                    params.putBoolean("isCurrencySuffix", hasCurrencySuffix());
                    params.putSerializable("selectedItem", menuItem);
                    params.putDouble("discount_percentage", getDiscountPercentage2());
                    params.putInt("resId", MenuSingleton.instance.resId);
                    params.putBoolean("auto_select", false);

                    if (attached) {
                        view.showMenuItem(params);
                    }
                }
            }
        }
    }

    public final void removeItem(ZMenuItem menuItem) {
        // The dish and its cart category are both updated through the singleton with the same
        // arguments before the menu item's own quantity is lowered.
        final OrderItem orderItem = OrderUtils.createOrderItem(menuItem, true);
        MenuSingleton.instance.updateDishQuantity(orderItem, 0, 1, true);
        MenuSingleton.instance.updateCartCategoryItem(orderItem, 0, 1, true);
        menuItem.setQuantity(menuItem.getQuantity() - 1);
        MenuSingleton.instance.syncMenuItemQuantity(menuItem);
        notifyItemChange(menuItem);
        if (isBogoEnabled()) {
            removeOrderItem(orderItem);
        }
        // Removing a free dish makes the singleton recompute the free dishes.
        if ("free_dish".equals(orderItem.getItemType())) {
            MenuSingleton.instance.recalculateFreeDishes();
        }
        // Sorting and the totals recalculation come last, so the totals reflect every change
        // above.
        MenuSingleton.instance.sortCategoryItems();
        MenuSingleton.instance.recalculateTotals();
    }

    /**
     * Returns a constant false; removeItem and removeOrderItem both check it before doing any bogo
     * bookkeeping.
     */
    public final boolean isBogoEnabled() {
        return false;
    }

    /**
     * Removes only the first bogo entry with a matching item id, then rebuilds the bogo ordering,
     * types, merged dishes and free dishes. It returns right after the removal, so the loop never
     * continues over the changed list.
     */
    public final void removeOrderItem(OrderItem orderItem) {
        if (isBogoEnabled()) {
            int position = 0;
            for (OrderItem existingItem : MenuSingleton.instance.bogoItems) {
                if (existingItem.getItem_id().equals(orderItem.getItem_id())) {
                    MenuSingleton.instance.bogoItems.remove(position);
                    MenuSingleton.instance.sortBogoItems();
                    MenuSingleton.instance.assignBogoTypes();
                    MenuSingleton.instance.mergeDishes();
                    MenuSingleton.instance.recalculateFreeDishes();
                    return;
                }
                position++;
            }
        }
    }

    /**
     * Falls back to an empty currency before menu info loads, so formatting still works.
     */
    public final String getCurrency() {
        if (MenuSingleton.instance.menuInfo == null) {
            return "";
        }
        return MenuSingleton.instance.menuInfo.getCurrency();
    }

    public final boolean hasCurrencySuffix() {
        if (MenuSingleton.instance.menuInfo == null) {
            return false;
        }
        return MenuSingleton.instance.menuInfo.isCurrencySuffix();
    }

    /**
     * menuInfo must not be null; it is dereferenced without a check. A null or empty menu list
     * returns false.
     */
    public final boolean hasMenus() {
        final ZMenuInfo menuInfo = MenuSingleton.instance.menuInfo;
        return !(menuInfo.getMenus() == null || menuInfo.getMenus().isEmpty());
    }

    /**
     * Builds new ZMenu and ZMenuCategory objects that carry only ids, names, description, cart
     * category and expanded state. Each category's item list is copied into a new ArrayList.
     * Categories without items are dropped, and menus left without categories are dropped too, so
     * a menu whose only category is empty does not appear.
     */
    private List<ZMenu> optimizeMenuList(final List<ZMenu> menuList) {

        List<ZMenu> newMenuList = new ArrayList<>();

        if (!ListUtils.isNullOrEmpty(menuList)) {
            for (ZMenu originalMenu : menuList) {
                ZMenu menu = new ZMenu();
                menu.setId(originalMenu.getId());
                menu.setDescription(originalMenu.getDescription());
                menu.setName(originalMenu.getName());
                menu.setCartCategoryId(originalMenu.getCartCategoryId());
                menu.setIsExpanded(originalMenu.isExpanded() ? 1 : 0);

                ArrayList<ZMenuCategory> categories = new ArrayList<>();
                for (ZMenuCategory originalCategory : originalMenu.getCategories()) {
                    ZMenuCategory category = new ZMenuCategory();
                    category.setId(originalCategory.getId());
                    category.setName(originalCategory.getName());

                    // A new list is built, but it holds the same ZMenuItem objects, so quantity
                    // changes on items are visible in both menus.
                    ArrayList<ZMenuItem> items = new ArrayList<>(originalCategory.getItems());
                    if (!ListUtils.isNullOrEmpty(items)) {
                        category.setItems(items);
                        categories.add(category);
                    }
                }

                if (!categories.isEmpty()) {
                    menu.setCategories(categories);
                    newMenuList.add(menu);
                }
            }
        }
        return newMenuList;
    }

    /**
     * Runs from the delayed handler set up in bindMenu. The null check covers a detach during the
     * 500 ms delay.
     */
    public void refreshView() {
        if (view != null) {
            view.reFetchCartRecommendations();
            view.scrollToCartRecommendations();
        }
    }

    /**
     * Counts, for each menu, the items that pass the current filters, and lists only menus with at
     * least one. For example, a menu with 4 items of which 2 pass the veg filter appears with the
     * count text "2".
     */
    private List<MenuFab.FabListData> getFabListData() {
        List<MenuFab.FabListData> fabList = new ArrayList<>();
        List<ZMenu> menuList = MenuSingleton.instance.menuInfo.getMenus();
        if (menuList != null) {
            for (ZMenu menu : menuList) {
                int itemCount = 0;

                if (!ListUtils.isNullOrEmpty(menu.getCategories())) {
                    for (ZMenuCategory category : menu.getCategories()) {
                        if (!ListUtils.isNullOrEmpty(category.getItems())) {
                            for (ZMenuItem item : category.getItems()) {
                                if (showFilterItem(item)) {
                                    itemCount++;
                                }
                            }
                        }
                    }
                }

                if (itemCount > 0) {
                    fabList.add(new MenuFab.FabListData(menu.getName(), Integer.toString(itemCount), menu.getId()));
                }

            }
        }
        return fabList;
    }

    private boolean showFilterItem(final ZMenuItem item) {
        final boolean vegFilterApplied = MenuSingleton.instance.vegFilterApplied;
        // The egg filter counts only together with the veg filter, so filtering is active exactly
        // when vegFilterApplied is true. With no filter every item passes.
        final boolean eggFilterApplied = MenuSingleton.instance.eggFilterApplied && MenuSingleton.instance.vegFilterApplied;
        final int[] itemTags = MenuSingleton.instance.menuInfo.getItemTags();
        return (vegFilterApplied || eggFilterApplied) ? (item != null && showTagItem(item, itemTags, eggFilterApplied)) : true;
    }

    /**
     * Splits the item's comma-separated tag ids and, after trimming, compares each one with the
     * menu's tag values written as decimal strings. In egg mode tag 24 also matches. For tag ids
     * "3, 24" and item tags {1}, egg mode returns true and plain mode returns false.
     */
    private boolean showTagItem(final ZMenuItem item, final int[] itemTags, final boolean eggFilterApplied) {
        if (eggFilterApplied) {
            // getTagIds must not be null; an empty string becomes one empty tag, which matches
            // nothing.
            final String[] dishTags = item.getTagIds().split(",");
            for (int tag : itemTags) {
                for (String dishTag : dishTags) {
                    if (dishTag.trim().equalsIgnoreCase(String.valueOf(24)) || dishTag.trim().equalsIgnoreCase(String.valueOf(tag))) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            final String[] dishTags = item.getTagIds().split(",");
            for (int tag : itemTags) {
                for (String dishTag : dishTags) {
                    if (dishTag.trim().equalsIgnoreCase(String.valueOf(tag))) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Variable 2 records whether a saved address or only a location is in use. Variable 4 carries
     * the deliverable flag only when fromSubmit is true and is empty otherwise.
     */
    public final void trackAddressChange(boolean fromSubmit, String addressChangedFrom) {
        final int resId = MenuSingleton.instance.resId;
        boolean hasSelectedAddress = (MenuSingleton.instance.userAddress != null);
        final int addressId = getAddressId();
        final boolean isDeliverable = MenuSingleton.instance.isDeliverable();

        EventBuilder builder = AnalyticsEvent.newBuilder()
                .setEventName(addressChangedFrom)
                .setVariable1(String.valueOf(resId))
                .setVariable2(hasSelectedAddress ? "SelectedAddress" : "SelectedLocation")
                .setVariable3(String.valueOf(addressId))
                .setVariable4(fromSubmit ? String.valueOf(isDeliverable) : "");
        JumboFacade.postEvent(builder.build(), "");
    }

    /**
     * Returns 0 when no address is selected; the matching in onOrderResult relies on this value.
     */
    public final int getAddressId() {
        return MenuSingleton.instance.userAddress != null ? MenuSingleton.instance.userAddress.getId() : 0;
    }

    public final void trackFirstDishAdded(ZMenuItem menuItem) {
        // Sends only once per presenter, and only for an item with a positive quantity, so the
        // first call with quantity 0 is skipped and a later one can still send.
        if (!firstDishTracked && menuItem != null && menuItem.getQuantity() > 0) {
            firstDishTracked = true;
            final boolean pickup = MenuSingleton.instance.isPickupFlow();
            final boolean quickMeals = MenuSingleton.instance.cartLocked;

            String menuType;
            if (quickMeals) {
                menuType = pickup ? "Pickup_Quick_Meals_Menu" : "Quick_Meals_Menu";
            } else {
                menuType = pickup ? "Pickup_Menu" : "Delivery_Menu";
            }
            // A combo item always reports the combo menu type, whatever the pickup or quick-meals
            // state.
            if (menuItem.getComboDetails() != null) {
                menuType = "Delivery_Combo_Menu";
            }

            final int resId = MenuSingleton.instance.resId;
            final String dishId = menuItem.getId();
            final String category = TextUtils.isEmpty(menuItem.getMenuName()) ? "" : menuItem.getMenuName();
            final int rank = menuItem.getDishCategoryRank();
            final String source = pageSource;
            // Pickup sends the pickup event; delivery sends its event only outside quick meals.
            // The add-to-cart event below is sent in every case.
            if (pickup) {
                EventBuilder builder = AnalyticsEvent.newBuilder()
                        .setEventName("PUFirstDishAdded")
                        .setVariable1(String.valueOf(resId))
                        .setVariable2(String.valueOf(dishId))
                        .setVariable3(category)
                        .setVariable4(String.valueOf(rank))
                        .setVariable5(source)
                        .setVariable6(menuType);
                JumboFacade.postEvent(builder.build(), "");
            }
            else if (!quickMeals) {
                EventBuilder builder = AnalyticsEvent.newBuilder()
                        .setEventName("O2FirstDishAdded")
                        .setVariable1(String.valueOf(resId))
                        .setVariable2(String.valueOf(dishId))
                        .setVariable3(category)
                        .setVariable4(String.valueOf(rank))
                        .setVariable5(source)
                        .setVariable6(menuType);
                JumboFacade.postEvent(builder.build(), "");
            }

            HashMap<String, Object> fbEventData = new HashMap<>();
            fbEventData.put("item_id", menuItem.getId());
            fbEventData.put("fb_content_type", "product");
            fbEventData.put("fb_content_id", "" + MenuSingleton.instance.resId);

            ZAnalyticEvent fbEvent = ZAnalyticEvent.builder()
                    .setEventName("fb_mobile_add_to_cart")
                    .setEventData(fbEventData)
                    .setFirebaseEventsEnabled(true)
                    .build();

            AnalyticsTracker.track(fbEvent);
        }
    }

    public final void trackItemAdded(final ZMenuItem menuItem) {
        final int resId = MenuSingleton.instance.resId;
        final ZMenuInfo menuInfo = MenuSingleton.instance.menuInfo;
        // Records an item view with the singleton before the add events are sent.
        MenuSingleton.instance.trackItemView(menuItem, "OrderMenu");

        final boolean quickMeals = MenuSingleton.instance.cartLocked;
        final boolean pickupOrder = MenuSingleton.instance.isPickupFlow();
        String menuType;
        if (quickMeals) {
            menuType = pickupOrder ? "Pickup_Quick_Meals_Menu" : "Quick_Meals_Menu";
        } else {
            menuType = pickupOrder ? "Pickup_Menu" : "Delivery_Menu";
        }
        String orderType;

        // orderType is the combo label for combo items and the pickup or quick-meals menu type for
        // all others.
        if (menuItem.getComboDetails() != null) {
            orderType = "Delivery_Combo_Menu";
        }
        else {
            orderType = menuType;
        }

        final String category = TextUtils.isEmpty(menuItem.getMenuName()) ? "" : menuItem.getMenuName();
        final int rank = menuItem.getDishCategoryRank();
        final String dishId = menuItem.getId();
        final String source = pageSource;
        AnalyticsEvents.trackMarketingOnItemAdd(pickupOrder, resId, dishId, quickMeals, category,  rank, source, orderType);

        CleverTapManager CleverTapManager = analytics.CleverTapManager.INSTANCE;
        CleverTapEvent event = AnalyticsEvents.createEvent(pickupOrder ? "PU_Menu_Page_Item_Added" : "O2_Menu_Page_Item_Added");
        event.addProperty("Item_ID", menuItem.getId());
        event.addProperty("Item_Name", menuItem.getName());
        // Price is the item's total price passed through the singleton's discount;
        // Pre_Discount_Price is the item's minimum price.
        event.addProperty("Price", MenuSingleton.instance.getDiscountedPrice(menuItem.getTotalPrice()));
        event.addProperty("Veg", menuItem.isVeg());
        event.addProperty("Pre_Discount_Price", menuItem.getMinPrice());
        event.addProperty("Category_ID", menuItem.getCategoryId());
        event.addProperty("Category_Name", menuItem.getMenuName());
        event.addProperty("Category_Rank", menuItem.getCategoryRank());
        event.addProperty("Dish_Category_Rank", menuItem.getDishCategoryRank());
        event.addProperty("Image_Displayed", !TextUtils.isEmpty(menuItem.getImageUrl()));
        event.addProperty("Customizations_Available", !ListUtils.isNullOrEmpty(menuItem.getGroups()));
        event.addProperty("Description_Displayed", !TextUtils.isEmpty(menuItem.getDesc()));

        CleverTapManager.pushEvent(event);
    }

    /**
     * Reports a removal with the same menu type rules and properties as trackItemAdded, under
     * removal event names.
     */
    public final void trackItemRemoved(final ZMenuItem menuItem) {
        final int resId = MenuSingleton.instance.resId;
        final ZMenuInfo menuInfo = MenuSingleton.instance.menuInfo;
        String menuType;
        final boolean quickMeals = MenuSingleton.instance.cartLocked;
        final boolean pickupOrder = MenuSingleton.instance.isPickupFlow();
        if (quickMeals) {
            menuType = pickupOrder ? "Pickup_Quick_Meals_Menu" : "Quick_Meals_Menu";
        } else {
            menuType = pickupOrder ? "Pickup_Menu" : "Delivery_Menu";
        }
        String orderType;
        if (menuItem.getComboDetails() != null) {
            orderType = "Delivery_Combo_Menu";
        }
        else {
            orderType = menuType;
        }

        final String category = TextUtils.isEmpty(menuItem.getMenuName()) ? "" : menuItem.getMenuName();
        final int rank = menuItem.getDishCategoryRank();
        final String dishId = menuItem.getId();
        final String source = pageSource;

        AnalyticsEvents.trackMarketingOnItemRemove(pickupOrder, resId, dishId, quickMeals, category,  rank, source, orderType);

        CleverTapManager CleverTapManager = analytics.CleverTapManager.INSTANCE;
        CleverTapEvent event = AnalyticsEvents.createEvent(pickupOrder ? "PU_Menu_Page_Item_Removed" : "O2_Menu_Page_Item_Removed");
        event.addProperty("Item_ID", menuItem.getId());
        event.addProperty("Item_Name", menuItem.getName());
        event.addProperty("Price", MenuSingleton.instance.getDiscountedPrice(menuItem.getTotalPrice()));
        event.addProperty("Veg", menuItem.isVeg());
        event.addProperty("Pre_Discount_Price", menuItem.getMinPrice());
        event.addProperty("Category_ID", menuItem.getCategoryId());
        event.addProperty("Category_Name", menuItem.getMenuName());
        event.addProperty("Category_Rank", menuItem.getCategoryRank());
        event.addProperty("Dish_Category_Rank", menuItem.getDishCategoryRank());
        event.addProperty("Image_Displayed", !TextUtils.isEmpty(menuItem.getImageUrl()));
        event.addProperty("Customizations_Available", !ListUtils.isNullOrEmpty(menuItem.getGroups()));
        event.addProperty("Description_Displayed", (menuItem.getDesc() != null));

        CleverTapManager.pushEvent(event);
    }

    public final void notifyItemChange(final ZMenuItem item) {
        // Opens the cart with a transition and redraws the item, and only while attached.
        if (attached) {
            view.openCartWithTransition(true);
            view.notifyItemChanged(item);
        }
    }

    public final void applyCustomizedItem() {
        final MenuSingleton.MenuCustomizationActivityData menuCustomizationActivityData = MenuSingleton.instance.customizationData;
        if (menuCustomizationActivityData != null) {
            try {
                if (MenuSingleton.instance.menuInfo != null && MenuSingleton.instance.menuInfo.getRestaurant() != null) {
                    // Customization data saved for a different restaurant is dropped without being
                    // applied.
                    if (menuCustomizationActivityData.getResId() != MenuSingleton.instance.resId) {
                        MenuSingleton.instance.customizationData = null;
                        return;
                    }

                    ZMenuItem selectedItem = menuCustomizationActivityData.getSelectedItem();
                    ZMenuItem originalItem = menuCustomizationActivityData.getOriginalItem();

                    if (selectedItem != null) {
                        // The stored selected and original items are replaced by their clone()
                        // results before the quantity change.
                        selectedItem = (ZMenuItem) selectedItem.clone();
                    }

                    if (originalItem != null) {
                        originalItem = (ZMenuItem) originalItem.clone();
                    }

                    // The original item's count grows by the quantity chosen on the customization
                    // screen. The cart receives the selected, customized item.
                    if (selectedItem != null && originalItem != null) {
                        originalItem.setQuantity(originalItem.getQuantity() + selectedItem.getQuantity());
                        notifyItemChange(originalItem);
                        MenuSingleton.instance.syncMenuItemQuantity(originalItem);
                        MenuSingleton.instance.addItemToCart(selectedItem, true);
                        trackItemAdded(selectedItem);
                        trackFirstDishAdded(selectedItem);
                    }

                    // Cleared after use so that a second call from bindMenu or an activity result
                    // does not add the item again. When menu info or its restaurant is missing, or
                    // an exception is thrown first, the data stays for a later call.
                    MenuSingleton.instance.customizationData = null;
                }
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
        }
    }

    public void resumeFromBundle() {
        if (pendingArguments != null) {
            MenuSingleton.instance.loadArguments(pendingArguments, this);
        }
    }

    /**
     * Returns 0.00 when there is no restaurant offer, so comparisons against the offer threshold
     * never hold.
     */
    public double getMinOfferAmount() {
        if (MenuSingleton.instance.menuInfo == null ||
                MenuSingleton.instance.menuInfo.getRestaurant() == null ||
                MenuSingleton.instance.menuInfo.getRestaurant().getOffer() == null) {
            return 0.00;
        }
        return MenuSingleton.instance.menuInfo.getRestaurant().getOffer().getMinOrderAmount();
    }

    /**
     * Returns "" for an empty argument or a missing order subtotal. Otherwise it checks the
     * subtotal without tip against, in turn, the restaurant minimum (when below-minimum orders are
     * refused), the offer threshold, and the extra delivery charge threshold. For example, a
     * minimum of 200 with a total of 150 gives the minimum-order string filled with the passed
     * amount.
     */
    public final String getMinOrderMessage(final String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }

        if ((MenuSingleton.instance.menuInfo == null)
                || (MenuSingleton.instance.order == null)
                || (MenuSingleton.instance.order.getSubtotal2() == null)
                || MenuSingleton.instance.order.getSubtotal2().size() < 1
        ) {
            return "";
        }
        final double total = MenuSingleton.instance.order.getSubtotal2().get(0).getTotal_cost() - getCartTotal();

        if (total < MenuSingleton.instance.menuInfo.getMinOrder() && !MenuSingleton.instance.menuInfo.isAcceptBelowMinOrder()) {
            return ResourceUtils.getStringWithArgs(StringRes.min_order_string, string);
        } else if (total < getMinOfferAmount()) {
            return ResourceUtils.getStringWithArgs(StringRes.order_minimum_order_for_discount, string, (MenuSingleton.instance.menuInfo.getRestaurant() != null && MenuSingleton.instance.menuInfo.getRestaurant().getOffer() != null) ? MenuSingleton.instance.menuInfo.getRestaurant().getOffer().getSubText() : "");
        } else if (total < MenuSingleton.instance.menuInfo.getMinDeliveryAmount() && !MenuSingleton.instance.menuInfo.isAlwaysApplyDeliveryCharges() && MenuSingleton.instance.menuInfo.getExtraDeliveryChargeAmount() > 0 && MenuSingleton.instance.menuInfo.getExtraDeliveryChargeBelowMin() != null && MenuSingleton.instance.menuInfo.getExtraDeliveryChargeBelowMin().getName() != null) {
            return MenuSingleton.instance.menuInfo.getExtraDeliveryChargeBelowMin().getName();
        } else {
            return "";
        }
    }

    /**
     * Returns the tip item's total cost, or 0 with no tip; the totals above subtract it from the
     * order subtotal.
     */
    public final double getCartTotal() {
        return MenuSingleton.instance.tipItem != null ? MenuSingleton.instance.tipItem.getTotal_cost() : 0;
    }

    /**
     * Needs the order and a non-empty subtotal list, because both are read without checks.
     */
    public final double getItemsTotal() {
        return MenuSingleton.instance.order.getSubtotal2().get(0).getTotal_cost() - getCartTotal();
    }

    /**
     * menuInfo must not be null here. A missing restaurant or offer gives 0.0, which turns the
     * percentage-offer branches off.
     */
    public double getDiscountPercentage2() {
        Restaurant restaurant = MenuSingleton.instance.menuInfo.getRestaurant();
        if (restaurant != null && restaurant.getOffer() != null) {
            return restaurant.getOffer().getDiscountPercentage();
        }

        return 0.0;
    }

    public final String getHeaderImageUrl(Restaurant restaurant) {
        // Starts from the bundled drawable. An empty or "false" featured image falls back to the
        // restaurant's obp URL, or to the drawable when that is also empty. Any other featured
        // image value is used as given.
        String headerImageUrl = new StringBuilder("drawable://").append(DrawableRes.obp_image).toString();
        if (TextUtils.isEmpty(restaurant.getO2FeaturedImage()) || "false".equalsIgnoreCase(restaurant.getO2FeaturedImage())) {
            headerImageUrl = TextUtils.isEmpty(restaurant.getObpUrl()) ? headerImageUrl : restaurant.getObpUrl();
        } else {
            headerImageUrl = restaurant.getO2FeaturedImage();
        }
        return headerImageUrl;
    }

    /**
     * True only for the order menu and quick meals menu sources; onOrderResult uses it to ignore
     * address results started on other pages.
     */
    public final boolean isMenuSource(String pageSource) {
        return LocationSearchSource.ORDER_MENU.getSource().equals(pageSource)
                || LocationSearchSource.QUICK_MEALS_MENU.getSource().equals(pageSource);
    }

}
