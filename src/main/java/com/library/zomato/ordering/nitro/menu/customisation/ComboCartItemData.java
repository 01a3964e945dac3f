/*
 * Adapts a menu-item row for the combo review list. It fixes the row type at 17, always uses a
 * binary stepper with customisation turned off, and prices the item from its total price, rounded
 * when showRoundedPrices is set.
 */
package com.library.zomato.ordering.nitro.menu.customisation;

import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.MenuPageMenuItemRvData;

import app.analytics2.OrderUtils;
import app.menu.offers.CartHelper;

public class ComboCartItemData extends MenuPageMenuItemRvData {

    public ComboCartItemData() {
        type = 17;
    }

    @Override
    public String getDiscountPrice(final double discountPercent) {
        // discountPercent is a fraction: 0.2 on a total of 250 gives (1 - 0.2) * 250 = 200.
        double value = (1 - discountPercent) * data.getTotalPrice();
        value = showRoundedPrices ? Math.round(value) : value;
        return OrderUtils.formatPrice(this.getCurrency(), value, this.isCurrencySuffix());
    }

    @Override
    public void setData(ZMenuItem data, double discountPercent) {
        super.setData(data, discountPercent);

        setBinaryStepper(true);
        setCustomizationAvailable(false);
        double value = showRoundedPrices ? Math.round(data.getTotalPrice()) : data.getTotalPrice();
        setUnitPrice(OrderUtils.formatPrice(this.getCurrency(), value, this.isCurrencySuffix()));
        // A discount price is set only for items that have no offer data of their own, a positive
        // discount and a positive minimum price.
        if(data.getOfferData() == null && discountPercent > 0 && data.getMinPrice() > 0) {
            setDiscountPrice(getDiscountPrice(discountPercent));
        }
        ZMenuItem clone = (ZMenuItem) data.clone();
        setDescription(CartHelper.CartActions.getAddOnsText(OrderUtils.createOrderItem(clone, true)));
    }
}
