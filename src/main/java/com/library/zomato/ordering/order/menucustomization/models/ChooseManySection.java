/*
 * Wraps one menu group as a recycler row whose fixed type code is 4, distinct from the 2, 3 and 5
 * of the other rows.
 */
package com.library.zomato.ordering.order.menucustomization.models;

import com.library.zomato.ordering.data.ZMenuGroup;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class ChooseManySection extends CustomRecyclerViewData {
    public ZMenuGroup menuGroup;
    public ChooseManySection(ZMenuGroup menuGroup) {
        this.menuGroup = menuGroup;
    }

    @Override
    public int getType() {
        return 4;
    }
}
