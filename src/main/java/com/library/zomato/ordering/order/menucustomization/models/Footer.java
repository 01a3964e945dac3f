/*
 * A recycler row with no data whose fixed type code is 5.
 */
package com.library.zomato.ordering.order.menucustomization.models;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class Footer extends CustomRecyclerViewData {
    @Override
    public int getType() {
        return 5;
    }
}
