/*
 * A mutable recycler-view data item that holds one label string and one value string. The
 * order-details item keeps five of these, one per row. Its fields are public and can also be
 * reached through getters and setters.
 */
package com.library.zomato.ordering.order.ordersummary.data;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class KeyValueStringPairData extends CustomRecyclerViewData {

    public String keyText;
    public String valueText;

    /**
     * Neither argument is checked, so a null key or value is stored as given.
     */
    public KeyValueStringPairData(String keyText, String valueText) {
        this.keyText = keyText;
        this.valueText = valueText;
    }

    public String getKeyText() {
        return keyText;
    }

    public String getValueText() {
        return valueText;
    }

    public void setKeyText(String keyText) {
        this.keyText = keyText;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }
}
