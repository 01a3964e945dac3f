/*
 * Shows a cart's pickup details: a title, a body, and an optional pickup time, distance and
 * direction button, on a background that can be recolored. The constructor finds the views, keeps
 * the frame's layout background and attaches the click listener to the direction button. bind
 * fills the views from a PickupDetailsRVData and hides each optional section whose text is empty.
 * It then either applies a rounded colored background or puts the kept one back, and recolors the
 * title, icons and separator when a title color is given.
 */
package app.cart.gold;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.PickupDetailsRVData;
import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.android.utils.ViewUtils;

import app.resources3.ResourceUtils;
import app.ui.color.SpannableTextUtils;
import app.view.ids.ColorRes;
import app.view.ids.DimenRes;
import app.view.ids.ViewIds;

public class PickupDetailsViewHolder extends RecyclerView.ViewHolder {

    public View rootView;
    public View backgroundFrame;
    public View directionContainer;
    public View pickupTimeContainer;
    public View distanceContainer;
    public NitroTextView errorText;
    public NitroTextView title;
    public NitroTextView body;
    public NitroTextView pickupTime;
    public IconFont timeIcon;
    public NitroZSeparator separator;
    public NitroTextView pickupDistance;
    public IconFont distanceIcon;
    public ZTextButton directionButton;
    /**
     * Read before any bind changes the frame, so it holds the background defined by the layout.
     */
    private final Drawable defaultBackground;


    public PickupDetailsViewHolder(View rootView, View.OnClickListener clickListener) {
        super(rootView);
        this.rootView = rootView;
        this.title = (NitroTextView) rootView.findViewById(ViewIds.title);
        this.body = (NitroTextView) rootView.findViewById(ViewIds.body);
        this.pickupTime = (NitroTextView) rootView.findViewById(ViewIds.pickup_time);
        this.pickupDistance = (NitroTextView) rootView.findViewById(ViewIds.pickup_distance);
        this.directionButton = (ZTextButton) rootView.findViewById(ViewIds.text_button_right_action);
        this.errorText = (NitroTextView) rootView.findViewById(ViewIds.error_text);
        distanceContainer = rootView.findViewById(ViewIds.pickup_distance_container);
        pickupTimeContainer = rootView.findViewById(ViewIds.pickup_time_container);
        directionContainer = rootView.findViewById(ViewIds.get_direction_container);
        backgroundFrame = rootView.findViewById(ViewIds.background_frame);
        defaultBackground = backgroundFrame.getBackground();
        distanceIcon = (IconFont) rootView.findViewById(ViewIds.pickup_distance_icon_font);
        timeIcon = (IconFont) rootView.findViewById(ViewIds.pickup_time_icon_font);
        separator = (NitroZSeparator) rootView.findViewById(ViewIds.separator);
        // The listener goes on the direction button only, not on the row.
        directionButton.setOnClickListener(clickListener);
    }

    public void bind(PickupDetailsRVData data) {
        title.setText(data.getTitle());
        body.setText(data.getBodyText());

        // TextUtils.isEmpty treats null and "" alike. Either one hides the whole container, icon
        // included, instead of leaving an empty label.
        if (TextUtils.isEmpty(data.getPickupTime())) {
            pickupTimeContainer.setVisibility(View.GONE);
        } else {
            pickupTimeContainer.setVisibility(View.VISIBLE);
            pickupTime.setText(data.getPickupTime());
        }

        if (TextUtils.isEmpty(data.getDistanceText())) {
            distanceContainer.setVisibility(View.GONE);
        } else {
            distanceContainer.setVisibility(View.VISIBLE);
            pickupDistance.setText(data.getDistanceText());
        }

        if (TextUtils.isEmpty(data.getPickupDirectionText())) {
            directionContainer.setVisibility(View.GONE);
        } else {
            directionContainer.setVisibility(View.VISIBLE);
            // Showing the section makes the button visible as well as its container. Hiding it
            // only touches the container.
            directionButton.setVisibility(View.VISIBLE);
            directionButton.setText(data.getPickupDirectionText());
        }

        // With no background color the layout's original background is restored, since a recycled
        // holder may still carry a previous one.
        if (!TextUtils.isEmpty(data.getBackgroundColor())) {
            // A new rounded drawable is built on every bind from the parsed color and the
            // nitro_vertical_padding_6 dimension.
            Drawable drawable = ViewUtils.createRoundedDrawable(SpannableTextUtils.parseColorOrZero(data.getBackgroundColor()),
                    ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_vertical_padding_6));
            backgroundFrame.setBackground(drawable);
        } else {
            backgroundFrame.setBackground(defaultBackground);
        }

        // Without a title color this block is skipped, and the title, both icons and the separator
        // keep the colors they already have.
        if (!TextUtils.isEmpty(data.getTitleColor())) {
            title.setTextColor(SpannableTextUtils.parseColorOrDefault(data.getTitleColor(),
                    ResourceUtils.getColorById(ColorRes.z_text_color)));
            distanceIcon.setTextColor(SpannableTextUtils.parseColorOrDefault(data.getTitleColor(),
                    ResourceUtils.getColorById(ColorRes.z_text_color)));
            timeIcon.setTextColor(SpannableTextUtils.parseColorOrDefault(data.getTitleColor(),
                    ResourceUtils.getColorById(ColorRes.z_text_color)));
            // The separator takes its color from getSeparatorColor and passes the same
            // z_text_color value as the text views. It is still updated only when a title color is
            // present.
            separator.setSeparatorColor(SpannableTextUtils.parseColorOrDefault(data.getSeparatorColor(),
                    ResourceUtils.getColorById(ColorRes.z_text_color)));
        }
    }


}
