/*
 * Holds a title and the entered special-instruction text for one cart row, both read and written
 * through plain accessors.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class SpecialInstructionRvData extends CustomRecyclerViewData {
    public String title;
    /**
     * Exposed through getSpecialIntruction and setSpecialIntruction, spelled the same way as the
     * field.
     */
    public String specialIntruction;

    public String getTitle() {
        return title;
    }

    public String getSpecialIntruction() {
        return specialIntruction;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSpecialIntruction(String specialIntruction) {
        this.specialIntruction = specialIntruction;
    }
}
