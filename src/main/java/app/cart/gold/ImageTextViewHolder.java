/*
 * Holds a row with a title, subtitle and image, each looked up once by id at construction so a
 * binder can set them directly; it does no binding itself.
 */
package app.cart.gold;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ids.ViewIds;

public class ImageTextViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView imageView;

    public ImageTextViewHolder(View view) {
        super(view);
        rootView = view;
        titleView = view.findViewById(ViewIds.title);
        subtitleView = view.findViewById(ViewIds.subtitle);
        imageView = view.findViewById(ViewIds.image);
    }
}
