package com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData;

import android.text.TextWatcher;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

/**
 * An input row of the cart or payment list (e.g. the VAT number): its text, hint and the watcher
 * that receives edits. The creator sets the row type (23).
 */
public class EditTextViewData extends CustomRecyclerViewData {
    public String text;
    public String hint;
    public TextWatcher textWatcher;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public TextWatcher getTextWatcher() {
        return textWatcher;
    }
}
