/*
 * Turns a menu item model into display-ready values for one menu item row of a recycler view and
 * keeps the item's category placement. setData is the main entry point: it stores the item and
 * discount, then fills in the title, unit price, description, customization flag, discounted
 * price, tag images, bottom text and color, image URLs and stock state. Cart-lock and subscription
 * state are read from MenuSingleton. Price formatting in setData and getDiscountPrice reads
 * currency, currencySuffix and showRoundedPrices, so set those before calling setData.
 * updateDishCategoryData copies this row's category fields back onto the stored item.
 */
package com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel;

import android.text.TextUtils;

import com.library.zomato.ordering.data.ZMenuInfo;
import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.analytics2.OrderUtils;
import app.resources3.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Declared Serializable; every field is public and the accessors store and return values with no
 * checks.
 */
public class MenuPageMenuItemRvData extends CustomRecyclerViewData implements Serializable {
    public String currency;

    public String title;
    public String unitPrice;
    public String description;
    public String subText;
    public String subDescription;
    public String discountPrice;
    public String serveText;
    public String discountString;
    public String categoryId;
    public String categoryName;
    public String itemImageUrl;
    public String itemImageThumbUrl;
    public String tagImageUrl;
    public int categoryRank;
    public boolean isPlan;
    public boolean isTreatsFreeDish;
    public boolean isCustomizationAvailable;
    public ZMenuItem data;
    public ArrayList<String> itemTagImagesList;
    public boolean outOfStock;
    public int quantity;
    /**
     * setData resets this to false on every call.
     */
    public boolean shouldBeExpanded = false;
    public ZMenuInfo menuInfo;
    public int dishCategoryRank;
    public boolean isBogoActive;
    /**
     * Treated as a fraction, not a whole percent: getDiscountPrice multiplies the minimum price by
     * (1 - value), so 0.2 means 20% off.
     */
    public double discountPercentage;
    public boolean currencySuffix;
    /**
     * When true, prices pass through Math.round before formatting; for example, 249.5 becomes 250.
     */
    public boolean showRoundedPrices = false;
    public boolean showItemImage;
    public boolean isFirstItemInCategory;
    public boolean imageExpanded;
    public boolean impressionTracked;
    public boolean binaryStepper = false;
    public boolean disableStepper = false;
    public boolean isDeliveringNow;
    public String itemBottomText;

    public String itemBottomTextColor;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCategoryRank() {
        return categoryRank;
    }

    public void setCategoryRank(int categoryRank) {
        this.categoryRank = categoryRank;
    }

    public boolean isPlan() {
        return isPlan;
    }

    public void setPlan(boolean plan) {
        isPlan = plan;
    }

    public boolean isTreatsFreeDish() {
        return isTreatsFreeDish;
    }

    public void setTreatsFreeDish(boolean treatsFreeDish) {
        isTreatsFreeDish = treatsFreeDish;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getServeText() {
        return serveText;
    }

    public void setServeText(String serveText) {
        this.serveText = serveText;
    }

    public String getDiscountString() {
        return discountString;
    }

    public void setDiscountString(String discountString) {
        this.discountString = discountString;
    }

    public String getTagImageUrl() {
        return tagImageUrl;
    }

    public ArrayList<String> getItemTagImagesList() {
        return itemTagImagesList;
    }

    public void setTagImageUrl(String tagImageUrl) {
        this.tagImageUrl = tagImageUrl;
    }

    public void setItemTagImagesList(ArrayList<String> itemTagImagesList) {
        this.itemTagImagesList = itemTagImagesList;
    }

    public boolean isCustomizationAvailable() {
        return isCustomizationAvailable;
    }

    public void setCustomizationAvailable(boolean customizationAvailable) {
        isCustomizationAvailable = customizationAvailable;
    }

    public ZMenuItem getData() {
        return data;
    }

    public String getSubDescription() {
        return subDescription;
    }

    public void setSubDescription(String subDescription) {
        this.subDescription = subDescription;
    }

    public boolean isOutOfStock() {
        return outOfStock;
    }

    public void setOutOfStock(boolean outOfStock) {
        this.outOfStock = outOfStock;
    }

    public String getItemImageUrl() {
        return itemImageUrl;
    }

    public void setItemImageUrl(String itemImageUrl) {
        this.itemImageUrl = itemImageUrl;
    }

    public String getItemImageThumbUrl() {
        return itemImageThumbUrl;
    }

    public void setItemImageThumbUrl(String itemImageThumbUrl) {
        this.itemImageThumbUrl = itemImageThumbUrl;
    }

    public boolean shouldBeExpanded() {
        return shouldBeExpanded;
    }

    public void setShouldBeExpanded(boolean shouldBeExpanded) {
        this.shouldBeExpanded = shouldBeExpanded;
    }

    public int getDishCategoryRank() {
        return dishCategoryRank;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDishCategoryRank(int dishCategoryRank) {
        this.dishCategoryRank = dishCategoryRank;
    }

    public ZMenuInfo getMenuInfo() {
        return menuInfo;
    }

    public void setMenuInfo(ZMenuInfo menuInfo) {
        this.menuInfo = menuInfo;
    }

    /**
     * Pushes this row's category name (as the item's menu name), category id and both ranks onto
     * the stored item. data must be non-null, because it is dereferenced without a check.
     */
    public void updateDishCategoryData() {
        data.setMenuName(categoryName);
        data.setCategoryId(categoryId);
        data.setCategoryRank(categoryRank);
        data.setDishCategoryRank(dishCategoryRank);
    }

    /**
     * data is assigned first, even when it is null. In that case the method returns at once, and
     * every other field keeps its previous value.
     */
    public void setData(ZMenuItem data, double discount) {
        this.data = data;
        if (data == null) {
            return;
        }
        this.discountPercentage = discount;
        setTitle(data.getName());

        // A non-empty display text from the item takes priority; otherwise the minimum price is
        // formatted. Math.round returns a long, which the conditional widens back to double, so
        // with rounding on 249.5 is passed as 250.0.
        if(!TextUtils.isEmpty(data.getPriceDisplayText())) {
            setUnitPrice(data.getPriceDisplayText());
        }
        else {
            setUnitPrice(OrderUtils.formatPrice(getCurrency(), showRoundedPrices ? Math.round(data.getMinPrice()) : data.getMinPrice(), isCurrencySuffix()));
        }

        setDescription(data.getDesc());
        setSubText(data.getSubText());
        setPlan(data.isPlan());
        setTreatsFreeDish(data.isTreatsFreeDish());
        setQuantity(data.getQuantity());

        // When the cart is locked, the item's own show-customisation flag decides. Otherwise
        // customization is offered whenever the item has at least one group.
        if (MenuSingleton.instance.cartLocked) {
            setCustomizationAvailable(data.isShowCustomisation());
        } else {
            setCustomizationAvailable(!ListUtils.isNullOrEmpty(data.getGroups()));
        }

        setSubDescription(data.getSubDesc());
        // A discounted price is computed only for non-plan items with no offer data, a positive
        // discount and a positive minimum price. In every other case discountPrice keeps whatever
        // it held before.
        if (!data.isPlan() && data.getOfferData() == null && discount > 0 && data.getMinPrice() > 0) {
            setDiscountPrice(getDiscountPrice(discount));
        }

        setTagImageUrl(data.getItemTagImageUrl());
        setItemTagImagesList(data.getTagImagesList());

        //Adding Bottom TextView
        if(data.getQuantity() > 0) {
            // For a free dish, the added text and color show only once the quantity reaches the
            // item's free-dish quantity. For example, quantity 1 with a free-dish quantity of 2
            // shows the not-added pair, and quantity 2 shows the added pair. Other item types with
            // a quantity above 0 always show the added pair.
            if("free_dish".equals(data.getItemType())) {
                if(data.getQuantity() >= data.getFreedishQuantity()) {
                    setItemBottomText(data.getAddedBottomTextText());
                    setItemBottomTextColor(data.getBottomTextColor());
                } else {
                    setItemBottomText(data.getNotAddedBottomTextText());
                    setItemBottomTextColor(data.getNotAddedBottomTextColor());
                }
            } else {
                setItemBottomText(data.getAddedBottomTextText());
                setItemBottomTextColor(data.getBottomTextColor());
            }
        } else {
            // With a quantity of 0 or less, the not-added text is always set. The color is
            // replaced only when the item supplies a non-empty one, so an earlier color can
            // remain.
            setItemBottomText(data.getNotAddedBottomTextText());
            if(!TextUtils.isEmpty(data.getNotAddedBottomTextColor())) {
                setItemBottomTextColor(data.getNotAddedBottomTextColor());
            }
        }

        // Runs after the bottom-text choice and overrides its color. A treats free dish shown
        // without a treats subscription always gets the not-added color, even when its quantity is
        // above 0.
        if(!MenuSingleton.instance.hasTreatsSubscription() && data.isTreatsFreeDish()) {
            setItemBottomTextColor(data.getNotAddedBottomTextColor());
        }

        setItemImageUrl(data.getImageUrl());
        setItemImageThumbUrl(data.getImageUrlThumb());
        // A row is out of stock exactly when the item is not visible.
        setOutOfStock(!data.getIsVisible());
        setShouldBeExpanded(false);
        // Image expansion is copied from the item only for rows whose getType() is 14; every other
        // type starts collapsed. The row's type must therefore be set before setData runs.
        setImageExpanded(getType() != 14 ? false : data.isImageExpanded());
    }

    public String getItemBottomText() {
        return itemBottomText;
    }

    public void setItemBottomText(String itemBottomText) {
        this.itemBottomText = itemBottomText;
    }

    public String getItemBottomTextColor() {
        return itemBottomTextColor;
    }

    public void setItemBottomTextColor(String itemBottomTextColor) {
        this.itemBottomTextColor = itemBottomTextColor;
    }

    public boolean isDeliveringNow() {
        return isDeliveringNow;
    }

    public boolean getIsBogoActive() {
        return isBogoActive;
    }

    public void setIsBogoActive(boolean bogoApplicable) {
        isBogoActive = bogoApplicable;
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }

    public boolean isCurrencySuffix() {
        return currencySuffix;
    }

    public void setCurrencySuffix(boolean currencySuffix) {
        this.currencySuffix = currencySuffix;
    }

    public String getSpecialItemSavingPriceString() {
        return null;
    }

    public void setSpecialItemSavingPriceString(String specialItemSavingPriceString) {
    }

    public boolean isShowItemImage() {
        return showItemImage;
    }

    public void setShowItemImage(boolean showItemImage) {
        this.showItemImage = showItemImage;
    }

    public boolean isFirstItemInCategory() {
        return isFirstItemInCategory;
    }

    public void setFirstItemInCategory(boolean firstItemInCategory) {
        isFirstItemInCategory = firstItemInCategory;
    }

    public boolean isImageExpanded() {
        return imageExpanded;
    }

    public void setImageExpanded(boolean fullImageExpanded) {
        imageExpanded = fullImageExpanded;
    }

    public boolean isImpressionTracked() {
        return impressionTracked;
    }

    public void setImpressionTracked(boolean impressionTracked) {
        this.impressionTracked = impressionTracked;
    }

    public boolean isBinaryStepper() {
        return binaryStepper;
    }

    public void setBinaryStepper(boolean binaryStepper) {
        this.binaryStepper = binaryStepper;
    }

    public boolean isDisableStepper() {
        return disableStepper;
    }

    public void setDisableStepper(boolean disableStepper) {
        this.disableStepper = disableStepper;
    }

    public void setDeliveringNow(boolean deliveringNow) {
        isDeliveringNow = deliveringNow;
    }

    /**
     * Discounted price = (1 - percentage) × the item's minimum price, rounded if showRoundedPrices
     * is set; for example, 0.2 and a minimum of 250 give 200. data must be non-null here.
     */
    public String getDiscountPrice(double percentage) {
        double price = (1 - percentage) * data.getMinPrice();
        return OrderUtils.formatPrice(getCurrency(), showRoundedPrices ? Math.round(price) : price, isCurrencySuffix());
    }
}
