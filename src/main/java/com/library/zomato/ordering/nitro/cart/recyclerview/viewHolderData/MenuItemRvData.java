/*
 * Holds the display values for one cart or order-summary item row, filled either field by field
 * through its setters or all at once from an OrderItem by setDataAndAttributes. That method reads
 * the item's quantity, name, choice text, tag image, bottom text and prices, and formats the
 * prices with OrderUtils.formatPrice. It uses the currency and suffix flag already stored on this
 * object. For an order-summary row, the caller must set isOrderSummaryItem, currency and
 * isCurrencySuffix before calling setDataAndAttributes. For any other row, the currency is taken
 * from the menu singleton and the symbol is placed before the amount.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData;

import android.text.TextUtils;

import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.resources3.ResourceUtils;
import app.view.ids.ColorRes;
import app.analytics2.OrderUtils;

public class MenuItemRvData extends CustomRecyclerViewData {

    public String currency;
    public boolean isPlan;
    public boolean isCurrencySuffix;
    public String itemTitle;
    public String itemSubtitle;
    /**
     * Written and read through setUnitPrice and getUnitPrice, not through accessors named after
     * the field.
     */
    public String itemCostWithoutDiscount;
    public boolean hideSeparator;
    /**
     * Decides where setDataAndAttributes gets its currency, so it must be set before that call; it
     * is false unless changed.
     */
    public boolean isOrderSummaryItem = false;
    public int quantity;
    public int titleColor;
    public boolean isTreatsFreeDish;
    public String itemTypeImageUrl;
    /**
     * Written and read through setItemBottomText and getItemBottomText.
     */
    public String itemDiscountLabel;
    public String itemDiscountValue;
    public String itemTotalCost;
    public String itemTotalCostWithoutDiscount;
    public String bottomTextColor;
    /**
     * Written and read through setDiscountPrice and getDiscountPrice; setDataAndAttributes never
     * sets it.
     */
    public String itemCost;
    public OrderItem data;

    public MenuItemRvData() {

    }

    public String getItemDiscountValue() {
        return itemDiscountValue;
    }

    public void setItemDiscountValue(String itemDiscountValue) {
        this.itemDiscountValue = itemDiscountValue;
    }

    public String getItemBottomText() {
        return itemDiscountLabel;
    }

    public void setItemBottomText(String itemDiscountLabel) {
        this.itemDiscountLabel = itemDiscountLabel;
    }

    public String getBottomTextColor() {
        return bottomTextColor;
    }

    public void setBottomTextColor(String bottomTextColor) {
        this.bottomTextColor = bottomTextColor;
    }

    public boolean isTreatsFreeDish() {
        return isTreatsFreeDish;
    }

    public void setTreatsFreeDish(boolean treatsFreeDish) {
        isTreatsFreeDish = treatsFreeDish;
    }

    public String getItemTotalCostWithoutDiscount() {
        return itemTotalCostWithoutDiscount;
    }

    public void setItemTotalCostWithoutDiscount(String itemTotalCostWithoutDiscount) {
        this.itemTotalCostWithoutDiscount = itemTotalCostWithoutDiscount;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public String getItemTotalCost() {
        return itemTotalCost;
    }

    public void setItemTotalCost(String itemTotalCost) {
        this.itemTotalCost = itemTotalCost;
    }

    public String getTitle() {
        return itemTitle;
    }

    public void setTitle(String title) {
        this.itemTitle = title;
    }

    public String getDescription() {
        return itemSubtitle;
    }

    public void setDescription(String description) {
        this.itemSubtitle = description;
    }

    public String getTagImageUrl() {
        return itemTypeImageUrl;
    }

    public void setTagImageUrl(String tagImageUrl) {
        this.itemTypeImageUrl = tagImageUrl;
    }

    public String getUnitPrice() {
        return itemCostWithoutDiscount;
    }

    public void setUnitPrice(String unitPrice) {
        this.itemCostWithoutDiscount = unitPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isHideSeparator() {
        return hideSeparator;
    }

    public void setHideSeparator(boolean hideSeparator) {
        this.hideSeparator = hideSeparator;
    }

    public boolean isPlan() {
        return isPlan;
    }

    public void setPlan(boolean plan) {
        isPlan = plan;
    }

    public boolean isOrderSummaryItem() {
        return isOrderSummaryItem;
    }

    public void setOrderSummaryItem(boolean orderSummaryItem) {
        isOrderSummaryItem = orderSummaryItem;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isCurrencySuffix() {
        return isCurrencySuffix;
    }

    public void setCurrencySuffix(boolean currencySuffix) {
        isCurrencySuffix = currencySuffix;
    }

    public String getDiscountPrice() {
        return itemCost;
    }

    public void setDiscountPrice(String discountPrice) {
        this.itemCost = discountPrice;
    }

    /**
     * Stores the item, then derives every display field from it; a null item returns early and
     * leaves all earlier values unchanged.
     */
    public void setDataAndAttributes(OrderItem item) {
        data = item;
        if (data == null) {
            return;
        }

        // Only plan items set hideSeparator; for other items it keeps whatever value it already
        // had.
        if (item.isPlanItem()) {
            setTitleColor(ResourceUtils.getColorById(ColorRes.treats_text));
            setHideSeparator(true);
        } else {
            setTitleColor(ResourceUtils.getColorById(ColorRes.z_text_color));
        }

        setQuantity(data.getQuantity());

        // When isOrderSummaryItem is true, the currency and suffix set earlier by the caller are
        // used as they are; otherwise they are replaced here.
        if (!isOrderSummaryItem()) {
            setCurrency(MenuSingleton.instance.menuInfo.getCurrency());
            setCurrencySuffix(false);
        }

        // Must come after the currency step above, because formatPrice reads the currency and
        // isCurrencySuffix fields as they stand now.
        setUnitPrice(OrderUtils.formatPrice(currency, data.getUnit_cost(), isCurrencySuffix));

        // With a display discounted price present, that string is shown as the total unchanged,
        // and the formatted total_cost becomes the struck-out undiscounted total; without one,
        // only itemTotalCost is written and itemTotalCostWithoutDiscount keeps its previous value.
        if (!TextUtils.isEmpty(data.getDisplayDiscountedPrice())) {
            setItemTotalCost(data.getDisplayDiscountedPrice());
            setItemTotalCostWithoutDiscount(OrderUtils.formatPrice(currency, data.getTotal_cost(), isCurrencySuffix));
        } else {
            setItemTotalCost(OrderUtils.formatPrice(currency, data.getTotal_cost(), isCurrencySuffix));
        }

        setTitle(data.getItem_name());
        setTreatsFreeDish(item.isTreatsFreeDish());
        setPlan(item.isPlanItem());
        setDescription(item.getChoice_text());
        setTagImageUrl(item.getItemTagImageUrl());
        setItemBottomText(item.getAddedBottomTextText());
        setBottomTextColor(item.getBottomTextColor());
    }

    public OrderItem getOrderItem() {
        return data;
    }

    public void setIsBogoActive(boolean isBogoActive) {

    }

    public boolean getIsBogoActive() {
        return false;
    }

    public void setSpecialItemSavingPriceString(String savingPrice) {

    }

    public String getSpecialItemSavingPriceString() {
        return null;
    }

}
