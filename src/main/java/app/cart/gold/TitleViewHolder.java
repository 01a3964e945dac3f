/*
 * Holds a single title text view, found by id at construction, for rows that show only a heading.
 */
package app.cart.gold;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.view.ids.ViewIds;

public class TitleViewHolder extends RecyclerView.ViewHolder {

    public NitroTextView titleView;

    public TitleViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(ViewIds.title);
    }
}
