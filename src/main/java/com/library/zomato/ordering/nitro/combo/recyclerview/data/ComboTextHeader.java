/*
 * Reuses the customisation screen's text header in the combo list under type 6.
 */
package com.library.zomato.ordering.nitro.combo.recyclerview.data;

import com.library.zomato.ordering.order.menucustomization.models.Header;

public class ComboTextHeader extends Header {
    public ComboTextHeader(String text) {
        super(text);
    }

    @Override
    public int getType() {
        return 6;
    }
}
