/*
 * Turns one OrderItem into display-ready values for a cart row: title, formatted unit and total
 * prices, a discounted total, a bottom caption with its colour, and a signed "saving" string for
 * free items. setOrderData does the work and reads state set beforehand. currency and
 * currencySuffix feed every formatPrice call, and the treats flags choose between caption
 * branches, so their setters must run first. The order item is stored before anything else because
 * the discount flag depends on its plan marker. The other getters and setters only read and write
 * the public fields.
 */
package com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel;

import android.text.TextUtils;

import com.library.zomato.ordering.data.OrderItem;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.analytics2.OrderUtils;
import app.resources3.ResourceUtils;
import app.view.ids.StringRes;

import java.util.Locale;

public class CartPageOrderItemData extends CustomRecyclerViewData
{
    public String cartSubText;
    public String currency;
    public String description;
    public String discountPrice;
    public String itemBottomText;
    public String itemBottomTextColor;
    public String itemCustomizations;
    public OrderItem orderData;
    /**
     * priceDisplayText and serves are only filled by their own setters; setOrderData leaves them
     * untouched.
     */
    public String priceDisplayText;
    public int quantity;

    public String serves;
    public String specialItemDiscountPrice;
    public String tagImageUrl;

    public String title;
    public String totalItemCost;

    public String totalWithoutDiscount;
    public String unitPrice;
    public boolean currencySuffix;
    public boolean discountApplicable;

    public boolean isPlan;
    public boolean isTreatsFreeDish;
    /**
     * Unlike isTreatsFreeDish, which setOrderData copies from the item, these two come from the
     * caller and must be set before setOrderData reads them.
     */
    public boolean isTreatsApplicable;
    public boolean isTreatsSubscriptionAddedToCart;
    public boolean isBogoActive;

    public String getCartSubText()
    {
        return cartSubText;
    }

    public String getCurrency()
    {
        return currency;
    }

    public String getDescription()
    {
        return description;
    }

    public String getDiscountPrice()
    {
        return discountPrice;
    }

    public boolean getIsBogoActive(){
        return isBogoActive;
    }
    public String getItemBottomText()
    {
        return itemBottomText;
    }

    public String getItemBottomTextColor()
    {
        return itemBottomTextColor;
    }

    public String getItemCustomizations()
    {
        return itemCustomizations;
    }

    public OrderItem getOrderData()
    {
        return orderData;
    }

    public String getPriceDisplayText()
    {
        return priceDisplayText;
    }

    public int getQuantity()
    {
        return quantity;
    }

    public String getServes()
    {
        return serves;
    }

    /**
     * Returns the signed saving string built in setOrderData, a "-" followed by a formatted
     * amount, or empty when a branch cleared it.
     */
    public String getSpecialItemSavingPriceString()
    {
        return specialItemDiscountPrice;
    }

    public String getTagImageUrl()
    {
        return tagImageUrl;
    }

    public String getTitle()
    {
        return title;
    }

    public String getTotalItemCost()
    {
        return totalItemCost;
    }

    public String getTotalWithoutDiscount()
    {
        return totalWithoutDiscount;
    }

    public String getUnitPrice()
    {
        return unitPrice;
    }

    public boolean isCurrencySuffix()
    {
        return currencySuffix;
    }

    /**
     * Plan items never report a discount, even if discountApplicable was written straight through
     * the public field; orderData must already be set or reading is_plan throws
     * NullPointerException.
     */
    public boolean isDiscountApplicable()
    {
        if (orderData.is_plan)
        {
            return false;
        }

        return discountApplicable;
    }

    public boolean isPlan()
    {
        return isPlan;
    }

    public boolean isTreatsApplicable()
    {
        return isTreatsApplicable;
    }

    public boolean isTreatsFreeDish()
    {
        return isTreatsFreeDish;
    }

    public boolean isTreatsSubscriptionAddedToCart()
    {
        return isTreatsSubscriptionAddedToCart;
    }

    public void setCartSubText(String cartSubText)
    {
        this.cartSubText = cartSubText;
    }

    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    public void setCurrencySuffix(boolean currencySuffix)
    {
        this.currencySuffix = currencySuffix;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Applies the same plan rule on write, so orderData must be assigned before this is called.
     */
    public void setDiscountApplicable(boolean discountApplicable)
    {
        if (orderData.is_plan)
        {
            this.discountApplicable = false;
        }
        else
        {
            this.discountApplicable = discountApplicable;
        }
    }

    public void setDiscountPrice(String discountPrice)
    {
        this.discountPrice = discountPrice;
    }

    public void setIsBogoActive(boolean isBogo) {
        isBogoActive = isBogo;
    }
    public void setItemBottomText(String itemBottomText)
    {
        this.itemBottomText = itemBottomText;
    }

    public void setItemBottomTextColor(String itemBottomTextColor)
    {
        this.itemBottomTextColor = itemBottomTextColor;
    }

    public void setItemCustomizations(String itemCustomizations)
    {
        this.itemCustomizations = itemCustomizations;
    }

    /**
     * discountPercentage is a fraction, since each price is multiplied by (1 -
     * discountPercentage). discountPrice, tagImageUrl and itemBottomTextColor are only set in some
     * branches, so they keep earlier values if this object is filled twice.
     */
    public void setOrderData(OrderItem orderItem, double discountPercentage, boolean discountApplicable)
    {
        // Must come first: setDiscountApplicable and isDiscountApplicable both read
        // orderData.is_plan.
        orderData = orderItem;

        setDiscountApplicable(discountApplicable);
        setTitle(orderItem.getItem_name());
        setUnitPrice(OrderUtils.formatPrice(currency, orderItem.getUnit_cost(), currencySuffix));

        // The undiscounted total is kept whether or not a discount applies, so both totals are
        // available to the row.
        setTotalWithoutDiscount(OrderUtils.formatPrice(currency, orderItem.getTotal_cost(), currencySuffix));

        // Example: total cost 200 with discountPercentage 0.25 formats 150; plan items or a
        // cleared discount keep 200.
        if (isDiscountApplicable())
        {
            setTotalItemCost(OrderUtils.formatPrice(currency, orderItem.getTotal_cost() *
                                                              (1 - discountPercentage), currencySuffix));
        }
        else
        {
            setTotalItemCost(OrderUtils.formatPrice(currency, orderItem.getTotal_cost()
                    , currencySuffix));
        }

        setPlan(orderItem.isPlanItem());
        setTreatsFreeDish(orderItem.isTreatsFreeDish());
        setQuantity(orderItem.getQuantity());

        // discountPrice is the per-unit discounted price; with a zero or negative percentage it is
        // left unset, which is null on a fresh object.
        if (isDiscountApplicable() && discountPercentage > 0)
        {
            setDiscountPrice(getDiscountPrice(discountPercentage));
        }

        // A null or empty tag URL leaves tagImageUrl as it was rather than clearing it.
        if (orderItem.getItemTagImageUrl() != null && !orderItem.getItemTagImageUrl().isEmpty())
        {
            setTagImageUrl(orderItem.getItemTagImageUrl());
        }

        setIsBogoActive(isBogoActive(orderItem));
        if (isBogoActive(orderItem)) {
            setItemBottomText(ResourceUtils.getString(StringRes.bogo_offer_applied_text));
            setSpecialItemSavingPriceString(String.format("%s%s", "-", OrderUtils.formatPrice(currency, orderItem.getTotal_cost(),currencySuffix)));
        } else if ("free_dish".equals(orderItem.getItemType())&& orderItem.getQuantityCalculatedFree()>0)
        {
            // Free-dish branch (type "free_dish" with a positive free count). Once the quantity
            // reaches the free count, for example quantity 2 with 2 free, the row shows the added
            // caption and colour. Below that count it shows the not-added caption and colour.
            if(orderItem.getQuantity()>=orderItem.getQuantityCalculatedFree())
            {
                setItemBottomText(orderItem.getAddedBottomTextText());
                setItemBottomTextColor(orderItem.getBottomTextColor());
            }
            else
            {
                setItemBottomText(orderItem.getNotAddedBottomTextText());
                setItemBottomTextColor(orderItem.getNotAddedBottomTextColor());
            }
            // The saving covers every free unit: 2 free at unit cost 50 with discount 0.1 gives
            // "-" plus formatted 90; without a discount it is formatted 100.
            if (isDiscountApplicable() && discountPercentage > 0) {
                setSpecialItemSavingPriceString(String.format(Locale.getDefault(), "%s%s", "-", OrderUtils.formatPrice(getCurrency(), orderItem.getQuantityCalculatedFree()*orderItem.getUnit_cost()*
                                (1-discountPercentage), isCurrencySuffix())));
            } else {
                setSpecialItemSavingPriceString(String.format(Locale.getDefault(), "%s%s", "-", OrderUtils.formatPrice(getCurrency(), orderItem.getQuantityCalculatedFree() * orderItem.getUnit_cost(), isCurrencySuffix())));
            }
        }
        else if (orderItem.getQuantity() > 0)
        {
            // A free dish with no units counted free clears caption and saving, while the caption
            // colour keeps its previous value.
            if("free_dish".equals(orderItem.getItemType()) && orderItem.getQuantityCalculatedFree()==0) {
                setItemBottomText("");
                setSpecialItemSavingPriceString("");
            }
            else
            {
                setItemBottomText(orderItem.getAddedBottomTextText());
                setItemBottomTextColor(orderItem.getBottomTextColor());
            }

            // Treats free dish with treats applicable or a subscription in the cart saves one unit
            // cost, discounted when applicable: unit 120 at 0.25 gives "-" plus formatted 90.
            // Without either, the caption switches to the plan-not-added text and no saving shows.
            if (orderItem.isTreatsFreeDish()) {
                if (isTreatsApplicable() || isTreatsSubscriptionAddedToCart()) {
                    if (isDiscountApplicable() && discountPercentage > 0) {
                        setSpecialItemSavingPriceString(String.format(Locale.getDefault(), "%s%s", "-", OrderUtils.formatPrice(getCurrency(), orderItem.getUnit_cost() *
                                (1-discountPercentage), isCurrencySuffix())));
                    } else {
                        setSpecialItemSavingPriceString(String.format(Locale.getDefault(), "%s%s", "-", OrderUtils.formatPrice(getCurrency(), orderItem.getUnit_cost(), isCurrencySuffix())));
                    }
                } else {
                    setItemBottomText(orderItem.getPlan_not_added_cart_bottom_text());
                    setSpecialItemSavingPriceString("");
                }
            }
        }
        else
        {
            // Quantity of zero or below shows the not-added caption with the regular bottom colour
            // and no saving.
            setItemBottomText(orderItem.getNotAddedBottomTextText());
            setItemBottomTextColor(orderItem.getBottomTextColor());
            setSpecialItemSavingPriceString("");

            // Plan items with no treats in effect take the not-added colour instead, but only when
            // that colour is non-empty, so an empty value never replaces the one set just above.
            if(!isTreatsApplicable() && !isTreatsSubscriptionAddedToCart() && orderItem.isPlanItem() && !TextUtils.isEmpty(orderItem.getNotAddedBottomTextColor())){
                setItemBottomTextColor(orderItem.getNotAddedBottomTextColor());
            }
        }

        // Plan items describe themselves with desc; other items show their choice text.
        if (orderItem.isPlanItem())
        {
            setItemCustomizations(orderItem.getDesc());
        }
        else
        {
            setItemCustomizations(orderItem.getChoice_text());
        }
    }

    public void setPlan(boolean plan)
    {
        isPlan = plan;
    }

    public void setPriceDisplayText(String priceDisplayText)
    {
        this.priceDisplayText = priceDisplayText;
    }

    public void setQuantity(int quantity)
    {
        this.quantity = quantity;
    }

    public void setServes(String serves)
    {
        this.serves = serves;
    }

    public void setSpecialItemSavingPriceString(String specialItemDiscountPrice)
    {
        this.specialItemDiscountPrice = specialItemDiscountPrice;
    }

    public void setTagImageUrl(String tagImageUrl)
    {
        this.tagImageUrl = tagImageUrl;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setTotalItemCost(String totalWithDiscount)
    {
        this.totalItemCost = totalWithDiscount;
    }

    public void setTotalWithoutDiscount(String totalWithoutDiscount)
    {
        this.totalWithoutDiscount = totalWithoutDiscount;
    }

    public void setTreatsApplicable(boolean treatsApplicable)
    {
        isTreatsApplicable = treatsApplicable;
    }

    public void setTreatsFreeDish(boolean freeDish)
    {
        isTreatsFreeDish = freeDish;
    }

    public void setTreatsSubscriptionAddedToCart(boolean treatsSubscriptionAddedToCart)
    {
        isTreatsSubscriptionAddedToCart = treatsSubscriptionAddedToCart;
    }

    public void setUnitPrice(String unitPrice)
    {
        this.unitPrice = unitPrice;
    }

    /**
     * Per-unit price after discount, e.g. unit cost 80 at 0.25 gives formatted 60; it reads
     * orderData, so it only works after setOrderData has assigned it.
     */
    private String getDiscountPrice(double discountPercentage)
    {
        return OrderUtils.formatPrice(getCurrency(), orderData.getUnit_cost() *
                (1 - discountPercentage), isCurrencySuffix());
    }

    private boolean isBogoActive(OrderItem orderItem){
        return false;
    }

}
