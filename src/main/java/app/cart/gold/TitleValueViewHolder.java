/*
 * Holds the title, value, old value and progress views of a title/value cart row, each found once
 * by id.
 */
package app.cart.gold;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.ui.color.SpannableTextUtils;
import app.view.ids.ViewIds;

public class TitleValueViewHolder extends RecyclerView.ViewHolder {

    public NitroTextView title;
    public NitroTextView value;
    public NitroTextView oldValue;
    public View progressBar;

    public TitleValueViewHolder(View rootView) {
        super(rootView);
        title = (NitroTextView) rootView.findViewById(ViewIds.tv_title);
        value = (NitroTextView) rootView.findViewById(ViewIds.tv_value);
        oldValue = (NitroTextView) rootView.findViewById(ViewIds.tv_old_value);
        progressBar = rootView.findViewById(ViewIds.progress_bar);
    }

    /**
     * A null or empty color string returns defaultColor. Any other string goes to
     * parseColorOrZero, so defaultColor is used only for empty input.
     */
    public final int colorOrDefault(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        } else {
            return SpannableTextUtils.parseColorOrZero(color);
        }
    }
}
