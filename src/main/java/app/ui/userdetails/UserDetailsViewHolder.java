/*
 * Holds the views of a user details row, which the constructor looks up once by id, and bind fills
 * them from a details data object. Each text view is shown only when its string is non-empty and
 * hidden otherwise. The left icon appears as a green filled tick only when the data asks for it.
 * The click listener given at construction goes to the action button alone.
 */
package app.ui.userdetails;

import android.text.TextUtils;
import android.view.View;

import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.nitro.userdetails.UserDetailsRvData;

import app.resources2.ColorRes;
import app.resources2.ResourceIds;
import app.resources2.StringRes;
import app.resources3.ResourceUtils;

public class UserDetailsViewHolder {

    public View view;
    public NitroTextView titleView;
    public IconFont iconView;
    public NitroTextView detailsView;
    public NitroTextView descriptionView;
    public ZTextButton actionButton;
    public View addressContainer;

    public UserDetailsViewHolder(View view, View.OnClickListener listener) {
        this.view = view;
        titleView = view.findViewById(ResourceIds.user_details_title);
        iconView = view.findViewById(ResourceIds.icon_font_left);
        detailsView = view.findViewById(ResourceIds.user_details_text);
        descriptionView = view.findViewById(ResourceIds.user_details_description);
        actionButton = view.findViewById(ResourceIds.text_button_right_action);
        addressContainer = view.findViewById(ResourceIds.container_address);

        // A null listener leaves the button with whatever listener it already had.
        if(listener != null) {
            actionButton.setOnClickListener(listener);
        }
    }

    /**
     * The data must be non-null. Each bind sets the visibility of every view, so a recycled row
     * never keeps the previous row's visibility. Text is set only on views being shown, so hidden
     * views keep their old text.
     */
    public void bind(UserDetailsRvData data) {
        if (TextUtils.isEmpty(data.title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(data.title);
        }

        if (TextUtils.isEmpty(data.text)) {
            detailsView.setVisibility(View.GONE);
        } else {
            detailsView.setVisibility(View.VISIBLE);
            detailsView.setText(data.text);
        }

        if (TextUtils.isEmpty(data.description)) {
            descriptionView.setVisibility(View.GONE);
        } else {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(data.description);
        }

        // The tick is an icon-font glyph string from resources, coloured green.
        if (data.showTickIcon) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setText(ResourceUtils.getString(StringRes.iconfont_tick_in_circle_fill_thick));
            iconView.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_green));
        } else {
            iconView.setVisibility(View.GONE);
        }

    }

}
