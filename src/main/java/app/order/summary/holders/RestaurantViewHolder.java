/*
 * Holds the restaurant name and address text views of a list row, looked up once when the holder
 * is created so binding code can set them directly.
 */
package app.order.summary.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.view.ids.ViewIds;

public class RestaurantViewHolder extends RecyclerView.ViewHolder {
    public NitroTextView address;
    public NitroTextView name;

    public RestaurantViewHolder(View itemView) {
        super(itemView);
        this.name = (NitroTextView) itemView.findViewById(ViewIds.restaurant_name);
        this.address = (NitroTextView) itemView.findViewById(ViewIds.restaurant_address);
    }
}
