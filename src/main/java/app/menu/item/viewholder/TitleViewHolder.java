/*
 * Holds one title text view for a RecyclerView row, looked up once in the constructor so binders
 * avoid repeated view searches.
 */
package app.menu.item.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ids.ViewIds;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public class TitleViewHolder extends RecyclerView.ViewHolder {
    public NitroTextView titleView;

    public TitleViewHolder(View itemView) {
        super(itemView);

        titleView = (NitroTextView) itemView.findViewById(ViewIds.title);
    }


}
