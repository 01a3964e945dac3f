/*
 * Holds a contact row's phone number and delivery alias, each with its own verified flag. The row
 * reports a fixed view type, and update lets the same instance be refreshed in place instead of
 * being rebuilt.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class PersonalDetailsRvData extends CustomRecyclerViewData {
    public String phone;
    public boolean isPhoneVerfied;
    public String deliveryAlias;
    public boolean deliveryAliasVerified;

    /**
     * The parameter order is alias, alias flag, phone, phone flag, which differs from the field
     * order, so callers must pass arguments in this order.
     */
    public PersonalDetailsRvData(String deliveryAlias, boolean deliveryAliasVerified, String phone,
                                 boolean isPhoneVerfied) {
        this.phone = phone;
        this.isPhoneVerfied = isPhoneVerfied;
        this.deliveryAlias = deliveryAlias;
        this.deliveryAliasVerified = deliveryAliasVerified;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isPhoneVerfied() {
        return isPhoneVerfied;
    }

    public String getDeliveryAlias() {
        return deliveryAlias;
    }

    public boolean isDeliveryAliasVerified() {
        return deliveryAliasVerified;
    }


    /**
     * Returns the constant 3 from an override instead of assigning the inherited type field, as
     * the promo row classes do.
     */
    @Override
    public int getType() {
        return 3;
    }

    /**
     * Overwrites all four values with the same parameter order as the constructor; the row must be
     * rebound afterwards for the change to appear.
     */
    public void update(String deliveryAlias, boolean deliveryAliasVerified, String phone, boolean isPhoneVerfied) {
        this.phone = phone;
        this.isPhoneVerfied = isPhoneVerfied;
        this.deliveryAlias = deliveryAlias;
        this.deliveryAliasVerified = deliveryAliasVerified;
    }
}
