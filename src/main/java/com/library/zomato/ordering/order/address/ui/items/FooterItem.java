/*
 * Row model for a list footer; its only behaviour is to set the inherited view type to 2.
 */
package com.library.zomato.ordering.order.address.ui.items;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class FooterItem extends CustomRecyclerViewData{
    public FooterItem()
    {
        this.type = 2;
    }
}
