/*
 * Binds a key/value text pair to a row. Each text view whose string is empty is hidden, and both
 * are hidden when the item is null. OrderDetailsViewHolder builds several of these, each on one
 * sub-view of its card.
 */
package app.order.summary.holders;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.order.ordersummary.data.KeyValueStringPairData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.view.ids.ViewIds;

public class KeyValueViewHolder extends RecyclerView.ViewHolder {
    public NitroTextView keyText;
    public NitroTextView valueText;

    public KeyValueViewHolder(View itemView) {
        super(itemView);
        this.keyText = (NitroTextView) itemView.findViewById(ViewIds.key_text);
        this.valueText = (NitroTextView) itemView.findViewById(ViewIds.value_text);
    }

    /**
     * Visibility is set in every branch because recycled rows keep the previous item's state. For
     * example, an item with key "Total" and an empty value shows the key and hides the value.
     */
    public void bind(KeyValueStringPairData item) {
        if (item != null) {
            if (TextUtils.isEmpty(item.getKeyText())) {
                this.keyText.setVisibility(View.GONE);
            } else {
                this.keyText.setText(item.getKeyText());
                this.keyText.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(item.getValueText())) {
                this.valueText.setVisibility(View.GONE);
                return;
            }
            this.valueText.setText(item.getValueText());
            this.valueText.setVisibility(View.VISIBLE);
            return;
        }
        this.keyText.setVisibility(View.GONE);
        this.valueText.setVisibility(View.GONE);
    }
}
