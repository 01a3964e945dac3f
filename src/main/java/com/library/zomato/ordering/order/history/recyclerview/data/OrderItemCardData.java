/*
 * Builds the display model for one order card, either from a placed order (ZTab) or from a saved
 * cart. Both constructors set view type 0. The ZTab path fills every text field, while the
 * SavedCart path fills only restaurant id, name, image and the item list. The orderType field
 * separates the cases: 2 means an active order and 1 means a finished order, while cart cards keep
 * the default 0.
 */
package com.library.zomato.ordering.order.history.recyclerview.data;

import android.text.TextUtils;

import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.data.SavedCart;
import com.library.zomato.ordering.data.ZTab;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.lib.snippets.RatingSnippetItemData;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.resources3.ResourceUtils;
import app.view.ids.StringRes;
import app.analytics2.OrderUtils;
import app.ui.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OrderItemCardData extends CustomRecyclerViewData implements OrderItemCardType {

    /**
     * These strings start as empty text, so when no restaurant data is present the card shows
     * blanks rather than null.
     */
    public String restaurantName = "", address = "", imageUrl = "", items;
    public int orderType;
    public String orderStatusText;
    public List<RatingSnippetItemData> ratingSnippetItemDataList;
    public String deliveryTimeText;
    public int orderRating;
    public String orderRatingText;
    public String orderedOnDetails;
    public String totalCostText;
    public boolean restaurantDeliveringNow;
    public boolean showReorderButton;
    public boolean showFooterProgress;
    public String tabId;
    public int resId;

    /**
     * Fields that stay unset here keep their defaults, such as orderRating 0 or a null rating
     * list.
     */
    public OrderItemCardData(ZTab orderItem) {

        this.tabId = orderItem.getId();
        this.setType(0);

        RestaurantCompact restaurant = orderItem.getRestaurant();
        if (restaurant != null) {

            this.restaurantName = restaurant.getName();
            this.address = restaurant.getLocality();

            // The verbose locality replaces the plain one only when it is non-empty. Otherwise the
            // card keeps the short locality.
            if (!TextUtils.isEmpty(restaurant.getLocalityVerbose())) {
                this.address = restaurant.getLocalityVerbose();
            }

            this.imageUrl = restaurant.getThumbimage();
        }

        this.items = orderItem.getDishString();

        // Branches are tried in order, and the first match decides the status text. Active orders
        // show the raw delivery label. Finished orders that have rating snippets or a numeric
        // rating of at least 1 use the "and rated" string built around the label. Any other
        // finished order shows the plain label.
        if(orderItem.isActiveOrder())
        {
            this.orderStatusText = orderItem.getDeliveryLabel();
            setOrderType(2);
        } else if(orderItem.getRatingSnippetItemDataList() != null && orderItem.getRatingSnippetItemDataList().size() > 0) {
            this.orderStatusText = ResourceUtils.getStringWithArgs(StringRes.ordersdk_and_rated, orderItem.getDeliveryLabel());
            this.ratingSnippetItemDataList = orderItem.getRatingSnippetItemDataList();
            setOrderType(1);
        } else if (orderItem.getYourDeliveryRating() >= 1) {
            this.orderStatusText = ResourceUtils.getStringWithArgs(StringRes.ordersdk_and_rated, orderItem.getDeliveryLabel());
            // The cast truncates the rating, so 4.5 is stored as 4.
            this.orderRating = (int) orderItem.getYourDeliveryRating();
            setOrderType(1);
        } else {
            this.orderStatusText = orderItem.getDeliveryLabel();
            setOrderType(1);
        }


        this.deliveryTimeText = orderItem.getDeliveryTimeText();
        this.orderedOnDetails = OrderUtils.formatDateTime(orderItem.getCreatedTimestamp(), true);
        // For example, currency "INR" with cost 250.0 yields "INR" joined with "250.00".
        this.totalCostText = getPriceString(orderItem.getCurrency(), orderItem.getTotalCost());
        // This is false whenever the order has no restaurant.
        this.restaurantDeliveringNow = orderItem.restaurant != null && orderItem.restaurant.isDeliveringNow();
        this.showReorderButton = orderItem.isShowReorderButton();
        this.showFooterProgress = false;
    }

    /**
     * Cart cards leave tabId, the status text and the cost null, and orderType stays 0. Callers
     * must not expect those fields here.
     */
    public OrderItemCardData(SavedCart cartItem) {

        this.setType(0);

        // A zero restaurant id means no cart data, so the card keeps an empty name and a null item
        // list.
        if (cartItem.getResId() != 0) {

            this.resId = cartItem.getResId();
            this.restaurantName = cartItem.getResName();
            this.imageUrl = cartItem.getResThumbImage();

                ArrayList<OrderItem> dishes = cartItem.getOrder().getDishes();
                int dishLength = dishes.size();

                StringBuilder itemsBuilder = new StringBuilder();

                // Only dishes with a positive quantity are named, each followed by ", " except at
                // the last index. For example, [Paneer x1, Naan x2] gives "Paneer, Naan".
                for(int i = 0 ; i < dishLength ; i++)
                {
                    OrderItem orderItem = dishes.get(i);
                    if(orderItem.getQuantity()>0){
                        itemsBuilder.append(orderItem.getItem_name());
                        if(i == dishLength-1) {
                            break;
                        }

                        itemsBuilder.append(", ");
                    }
                }

                this.items = itemsBuilder.toString();
        }

    }

    /**
     * Formats the price to two decimals and hands the currency code and number to
     * CommonUtils.concat.
     */
    private String getPriceString(String currencyCode, Double price) {

        String priceString;
        try {
            // The default locale decides the decimal separator, so 12.5 may become "12.50" or
            // "12,50".
            priceString = String.format(Locale.getDefault(), "%.2f", price);
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
            // The fallback rounds to two places by hand. For example, 12.345 × 100 rounds to 1235,
            // which gives 12.35.
            priceString = "" + (Math.round(price * 100) / 100.0);
        }

        return CommonUtils.concat(currencyCode, priceString);
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getAddress() {
        return address;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getItems() {
        return items;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public List<RatingSnippetItemData> getRatingSnippetItemDataList() {
        return ratingSnippetItemDataList;
    }

    public String getDeliveryTimeText() {
        return deliveryTimeText;
    }

    public int getOrderRating() {
        return orderRating;
    }

    public String getOrderRatingText() {
        return orderRatingText;
    }

    public String getOrderedOnDetails() {
        return orderedOnDetails;
    }

    public String getTotalCostText() {
        return totalCostText;
    }

    public boolean isRestaurantDeliveringNow() {
        return restaurantDeliveringNow;
    }

    public boolean isShowReorderButton() {
        return showReorderButton;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setRatingSnippetItemDataList(List<RatingSnippetItemData> ratingSnippetItemDataList) {
        this.ratingSnippetItemDataList = ratingSnippetItemDataList;
    }

    public String getTabId() {
        return tabId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
