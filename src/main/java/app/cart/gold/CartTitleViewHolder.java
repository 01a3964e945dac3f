/*
 * Holds a single title text view, found by id, which binding code fills in.
 */
package app.cart.gold;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.view.ids.ViewIds;

public class CartTitleViewHolder extends RecyclerView.ViewHolder {
    public NitroTextView titleView;

    public CartTitleViewHolder(View view) {
        super(view);
        titleView = (NitroTextView) view.findViewById(ViewIds.title);
    }
}
