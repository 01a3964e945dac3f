/*
 * Wraps one menu group as a recycler row with fixed type code 3, so its adapter can tell it apart
 * from the type-4 rows.
 */
package com.library.zomato.ordering.order.menucustomization.models;

import com.library.zomato.ordering.data.ZMenuGroup;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class ChooseOneSection extends CustomRecyclerViewData {
    public ZMenuGroup menuGroup;
    public ChooseOneSection(ZMenuGroup menuGroup) {
        this.menuGroup = menuGroup;
    }

    @Override
    public int getType() {
        return 3;
    }
}
