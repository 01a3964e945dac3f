/*
 * Row model that carries one text-and-colour title, with its inherited view type set to 20 in the
 * constructor.
 */
package com.library.zomato.ordering.nitro.menu.customisation;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.zdatakit.restaurantModals.TextAndColorObject;

public class CombosSavingData extends CustomRecyclerViewData {

    public TextAndColorObject title;

    public CombosSavingData(TextAndColorObject title) {
        this.title = title;
        type = 20;
    }

    public TextAndColorObject getTitle() {
        return title;
    }

}
