/*
 * Holds the views of a delivery-style cart row so an adapter can fill them after creating the
 * holder. The constructor looks up each child once by id and keeps it in a public field. Its only
 * behavior is making the whole row clickable when a listener is given. Callers set text,
 * visibility and colors through the fields directly.
 */
package app.cart.gold;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.view.ids.ViewIds;

public class DeliveryViewHolder extends RecyclerView.ViewHolder {

    public NitroTextView deliveryTitle;
    public ImageView image;
    public ZTextButton actionButton;
    public NitroTextView deliveryArea;
    public NitroTextView errorText;
    public NitroTextView descriptionText;
    public NitroTextView subDescriptionText;
    public View rootView;
    public RelativeLayout imageContainer;
    /**
     * Kept so callers can reach the listener attached to the row. It may be null, and then no
     * click handler is set on the root view.
     */
    public View.OnClickListener clickListener;
    /** The payment row's header, tag, subtitle and text block (the cart adapter's payment states). */
    public NitroTextView headerText;
    public View tagView;
    public NitroTextView subtitleText;
    public View textContainer;


    public DeliveryViewHolder(View rootView, View.OnClickListener clickListener) {
        super(rootView);
        this.rootView = rootView;
        deliveryTitle = (NitroTextView) rootView.findViewById(ViewIds.text_view_delivery_title);
        image = (ImageView) rootView.findViewById(ViewIds.image);
        actionButton = (ZTextButton) rootView.findViewById(ViewIds.text_button_right_action);
        deliveryArea = (NitroTextView) rootView.findViewById(ViewIds.text_view_delivery_area);
        errorText = (NitroTextView) rootView.findViewById(ViewIds.error_text);
        descriptionText = (NitroTextView) rootView.findViewById(ViewIds.description_text);
        subDescriptionText = (NitroTextView) rootView.findViewById(ViewIds.sub_description_text);
        imageContainer = (RelativeLayout) rootView.findViewById(ViewIds.image_container);
        headerText = (NitroTextView) rootView.findViewById(ViewIds.header_text);
        // These two lookups use the app's R class instead of ViewIds. A layout that lacks an id
        // leaves the matching field null, since findViewById returns null when nothing matches.
        tagView = rootView.findViewById(app.R.id.tag_view);
        subtitleText = (NitroTextView) rootView.findViewById(app.R.id.subtitle_text);
        textContainer = rootView.findViewById(ViewIds.text_container);
        this.clickListener = clickListener;
        if (clickListener != null) {
            this.rootView.setOnClickListener(clickListener);
        }

    }

}
