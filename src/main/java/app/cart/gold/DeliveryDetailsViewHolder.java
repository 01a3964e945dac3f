/*
 * Renders the cart's delivery-address row in one of three states: an address the restaurant
 * delivers to, an address it does not deliver to, and no address, where the subzone is shown
 * instead. The constructor finds the child views and attaches the row-click and add-address
 * listeners when they are non-null. It also stores the dark-theme flag in showErrorBackground.
 * bind picks the state from the data, then sets the icon, colours, background, message text and
 * button for that state.
 */
package app.cart.gold;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.DeliveryDetailsRvData;
import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.textViews.ZTextView;

import app.resources3.ResourceUtils;
import app.view.ids.ColorRes;
import app.view.ids.StringRes;
import app.view.ids.ViewIds;

public class DeliveryDetailsViewHolder extends RecyclerView.ViewHolder {
    public View rootView, separator, addressContainer;
    public NitroTextView title, area, errorText;
    public IconFont leftIcon;
    public ZTextButton rightAction, addAddressButton;
    /**
     * This listener is not set in the constructor. bind attaches it to the add-address button only
     * in the no-delivery state, and only when it is non-null.
     */
    public View.OnClickListener browseListener;
    public View.OnClickListener addAddressListener;
    /**
     * When true, the error states tint the row background red or yellow; when false, the
     * background stays white.
     */
    public boolean showErrorBackground;

    /**
     * These icon glyph strings are read from resources once per holder, when the holder is
     * created.
     */
    public String tickIconText = ResourceUtils.getString2(StringRes.iconfont_tick_in_circle_fill_thick);
    public String crossIconText = ResourceUtils.getString2(StringRes.iconfont_cross_in_circle_fill_thick);

    public DeliveryDetailsViewHolder(View itemView, View.OnClickListener listener, View.OnClickListener addAddressListener,
                                     boolean themeIsDark) {
        super(itemView);
        rootView = itemView;
        title = (NitroTextView) rootView.findViewById(ViewIds.text_view_delivery_title);
        leftIcon = (IconFont) rootView.findViewById(ViewIds.icon_font_left);
        area = (NitroTextView) rootView.findViewById(ViewIds.text_view_delivery_area);
        rightAction = (ZTextButton) rootView.findViewById(ViewIds.text_button_right_action);
        errorText = (NitroTextView) rootView.findViewById(ViewIds.error_text);
        addAddressButton = (ZTextButton) rootView.findViewById(ViewIds.add_address_button);
        showErrorBackground = themeIsDark;
        addressContainer = rootView.findViewById(ViewIds.container_address);
        separator = rootView.findViewById(ViewIds.separator);
        this.addAddressListener = addAddressListener;
        if (listener != null) {
            rootView.setOnClickListener(listener);
        }
        if (addAddressListener != null) {
            addAddressButton.setOnClickListener(addAddressListener);
        }
    }

    /**
     * Visibility, colour and text are set in every branch because holders are reused. The
     * right-action colour is set only in some branches, so it can keep a value from an earlier
     * bind.
     */
    public void bind(DeliveryDetailsRvData object) {
        if (!TextUtils.isEmpty(object.getAddress())) {
            title.setText(ResourceUtils.getString2(StringRes.order_delivery_address_title));
            area.setText(object.getAddress());
            // In the delivering state the row shows a green tick on a white background and hides
            // the add button. A subtext, when present, is shown in the subtext colour.
            if (object.doesRestaurantDeliver()) {
                leftIcon.setVisibility(View.VISIBLE);
                leftIcon.setText(tickIconText);
                leftIcon.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_green));
                rootView.setBackgroundColor(ResourceUtils.getColorById(ColorRes.color_white));
                rightAction.setColor(ResourceUtils.getColorById(ColorRes.z_color_green));
                addAddressButton.setVisibility(View.GONE);
                if (TextUtils.isEmpty(object.getSubtext())) {
                    errorText.setVisibility(View.GONE);
                } else {
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setTextColor(
                            NitroTextView.colorForType(ZTextView.COLOR_TYPE_SUBTEXT));
                    errorText.setText(object.getSubtext());
                }

            } else {
                // In the no-delivery state the row shows a red cross and the fixed no-delivery
                // message in red. The background turns red only in the dark theme.
                leftIcon.setVisibility(View.VISIBLE);
                leftIcon.setText(crossIconText);
                leftIcon.setTextColor(
                        ResourceUtils.getColorById(ColorRes.z_color_primary_red));
                if (showErrorBackground) {
                    rootView.setBackgroundColor(ResourceUtils.getColorById(ColorRes.z_error_background));
                } else {
                    rootView.setBackgroundColor(ResourceUtils.getColorById(ColorRes.color_white));
                }
                errorText.setVisibility(View.VISIBLE);
                errorText.setTextColor(
                        ResourceUtils.getColorById(ColorRes.z_color_primary_red));
                errorText.setText(ResourceUtils.getString2(StringRes.order_no_delivery));

                if (object.showButton()) {
                    addAddressButton.setVisibility(View.VISIBLE);
                    // Explicit button text wins. Otherwise the browse string is formatted with the
                    // address substituted into it.
                    if (TextUtils.isEmpty(object.getButtonText())) {
                        addAddressButton.setText(String.format(ResourceUtils.getString2(StringRes.order_delivery_time_browse_valid_places), object.getAddress()));
                    } else {
                        addAddressButton.setText(object.getButtonText());
                    }
                } else {
                    addAddressButton.setVisibility(View.GONE);
                }
                // When browseListener is null, the button keeps whatever listener it already had,
                // such as the add-address listener set in the constructor.
                if (browseListener != null) {
                    addAddressButton.setOnClickListener(browseListener);
                }


            }

        } else {
            // In the no-address state the row shows a yellow info icon and the subzone as the
            // area. The background turns yellow only in the dark theme.
            title.setText(ResourceUtils.getString2(StringRes.order_delivery_address_title));
            // An empty subzone clears the area text.
            if (!TextUtils.isEmpty(object.getSubzone())) {
                area.setText(object.getSubzone());
            } else {
                area.setText("");
            }
            leftIcon.setVisibility(View.VISIBLE);
            leftIcon.setText(ResourceUtils.getString2(StringRes.iconfont_fill_info));
            leftIcon.setTextColor(
                    ResourceUtils.getColorById(ColorRes.z_color_yellow));
            if (showErrorBackground) {
                rootView.setBackgroundColor(ResourceUtils.getColorById(ColorRes.z_yellow_error_background));
            } else {
                rootView.setBackgroundColor(ResourceUtils.getColorById(ColorRes.color_white));
            }
            if (TextUtils.isEmpty(object.getSubtext())) {
                errorText.setVisibility(View.GONE);
            } else {
                errorText.setVisibility(View.VISIBLE);
                errorText.setTextColor(
                        NitroTextView.colorForType(ZTextView.COLOR_TYPE_SUBTEXT));
                errorText.setText(object.getSubtext());
            }

            if (object.showButton()) {
                addAddressButton.setVisibility(View.VISIBLE);
                // Without explicit button text, the button falls back to the add-new-address
                // label.
                if (TextUtils.isEmpty(object.getButtonText())) {
                    addAddressButton.setText(ResourceUtils.getString2(StringRes.add_new_address));
                } else {
                    addAddressButton.setText(object.getButtonText());
                }
            } else {
                addAddressButton.setVisibility(View.GONE);
            }
            // This replaces a browse listener that an earlier no-delivery bind may have put on
            // this reused holder's button.
            if (addAddressListener != null) {
                addAddressButton.setOnClickListener(addAddressListener);
            }

        }
    }
}
