/*
 * Holds the image, title, description and price views of a membership item row, found once by id
 * in the constructor. It does no binding itself, so the adapter writes to these public fields.
 */
package app.cart.gold;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.view.ids.ViewIds;

public class MembershipItemViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public NitroTextView title;
    public NitroTextView description;
    public NitroTextView price;

    public MembershipItemViewHolder(View rootView) {
        super(rootView);
        image = (ImageView) rootView.findViewById(ViewIds.membership_item_image);
        title = (NitroTextView) rootView.findViewById(ViewIds.title);
        description = (NitroTextView) rootView.findViewById(ViewIds.description);
        price = (NitroTextView) rootView.findViewById(ViewIds.price);
    }
}
