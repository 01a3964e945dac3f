/*
 * Carries the delivery details row for the combos page: all six values pass unchanged to
 * DeliveryDetailsRvData, and only the reported type changes, to 2, so the row stands apart from
 * the other combo row types.
 */
package com.library.zomato.ordering.nitro.combo.recyclerview.data;

import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.DeliveryDetailsRvData;

public class ComboDeliveryData extends DeliveryDetailsRvData {

    public ComboDeliveryData(String address, String selectAddressTitle, boolean changeBtnVisiblity, String deliveryTime, String deliveryTimeTitle, boolean showDeliveryIconBadge) {
        super(address, selectAddressTitle, changeBtnVisiblity, deliveryTime, deliveryTimeTitle, showDeliveryIconBadge);
    }

    @Override
    public int getType() {
        return 2;
    }
}
