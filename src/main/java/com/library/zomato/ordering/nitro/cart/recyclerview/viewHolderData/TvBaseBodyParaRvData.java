package com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

/**
 * A paragraph of body text in the cart list; the constructor fixes row type 5.
 */
public class TvBaseBodyParaRvData extends CustomRecyclerViewData {
    public CharSequence text;

    public TvBaseBodyParaRvData(CharSequence text) {
        this.text = text;
        type = 5;
    }

    public CharSequence getText() {
        return text;
    }
}
