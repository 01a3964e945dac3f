/*
 * Mirrors each edit into the bound EditTextItem and forwards the new text to a TextChangeCallback;
 * only onTextChanged does anything.
 */
package app.settings.viewholder;

import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;

import app.settings.callback.TextChangeCallback;

import com.application.zomato.settings.generic.data.EditTextItem;

public class EditTextWatcher implements TextWatcher {

    public final EditTextItem item;
    public final TextChangeCallback callback;

    public EditTextWatcher(EditTextViewHolder holder, EditTextItem item, TextChangeCallback cb) {
        this.item = item;
        this.callback = cb;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        // Storing the text on the item lets the adapter restore it from item.label when the row is
        // rebound after scrolling.
        item.label = new SpannableString(text == null ? "" : text);
        if (callback != null) {
            // The callback receives the whole current text, not just the changed range.
            callback.onTextEdited(item, s.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
