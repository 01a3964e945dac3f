/*
 * Holds the title text view of the customisation screen header. MenuCustomizationAdapter sets its
 * text from the Header row's title on each bind.
 */
package app.ordering.menucustomization.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.view.ids.ViewIds;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public NitroTextView headerText;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        // Looked up once here, so a bind only sets text.
        headerText = itemView.findViewById(ViewIds.header_text);
    }
}
