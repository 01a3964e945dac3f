/*
 * Holds the views of the table-reservation call-out layout and fills them from a CallOutData. The
 * constructor looks up the title, description, footer and button views once. bind then shows or
 * hides each text, styles the button by buttonType and routes clicks to the data's listener, or
 * hides the whole layout when given null.
 */
package app.restaurant;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.application.zomato.R;
import com.zomato.commons.helpers.Strings;
import com.zomato.ui.android.buttons.ZUKButton;

import app.resources3.ResourceUtils;

public class CallOutHolder {
    public TextView descriptionView;
    public ZUKButton callButton;
    public TextView footerView;
    public TextView titleView;
    public View view;

    /**
     * Shared class for the TR call out
     */
    public static class CallOutData {
        public View.OnClickListener clickListener;
        /**
         * bind handles only 1011, a red button showing buttonText, and 2011, a gradient book-table
         * button. Any other value leaves the button as it was.
         */
        public int buttonType;
        /**
         * Read only for type 2011, where it adds the instant-reserve subtext.
         */
        public boolean showSubText;
        public String description;
        public String buttonText;
        public String title;
        public String footer;

        /**
         * buttonText is shown only for type 1011; type 2011 uses a fixed string resource instead.
         */
        public CallOutData(String title, String description, String buttonText, String footer, boolean showSubText, View.OnClickListener clickListener, int buttonType, int source) {
            this.title = title;
            this.description = description;
            this.buttonText = buttonText;
            this.clickListener = clickListener;
            this.buttonType = buttonType;
            this.showSubText = showSubText;
            this.footer = footer;
        }
    }

    /**
     * Binding layout to its view components
     *
     * @param callOutLayout
     */
    public CallOutHolder(View callOutLayout) {
        this.view = callOutLayout;
        this.titleView = (TextView) callOutLayout.findViewById(R.id.tv_title_call_out);
        this.descriptionView = (TextView) callOutLayout.findViewById(R.id.tv_description_call_out);
        this.callButton = (ZUKButton) callOutLayout.findViewById(R.id.bt_call_out);
        this.footerView = (TextView) callOutLayout.findViewById(R.id.tv_footer_call_out);
    }

    /**
     * Bind call out data class to the components
     * Hide/Show text components and button if null/not null
     *
     * @param data
     */
    public void bind(final CallOutData data) {
        if (data != null) {
            setVisible(true);
            this.titleView.setTextColor(ResourceUtils.getColorById(R.color.color_black));
            // Title and description are checked with Strings.isBlank, so whitespace-only text
            // hides them.
            if (Strings.isBlank(data.title)) {
                this.titleView.setVisibility(View.GONE);
            } else {
                this.titleView.setVisibility(View.VISIBLE);
                this.titleView.setText(data.title.trim());
            }
            this.descriptionView.setTextColor(ResourceUtils.getColorById(R.color.color_text_grey));
            if (Strings.isBlank(data.description)) {
                this.descriptionView.setVisibility(View.GONE);
            } else {
                this.descriptionView.setVisibility(View.VISIBLE);
                this.descriptionView.setText(data.description.trim());
            }
            // The footer is checked with TextUtils.isEmpty instead, so a whitespace-only footer
            // stays visible and shows empty text after trim.
            if (TextUtils.isEmpty(data.footer)) {
                this.footerView.setVisibility(View.GONE);
            } else {
                this.footerView.setVisibility(View.VISIBLE);
                this.footerView.setText(data.footer.trim());
            }
            if (data.buttonType == 1011) {
                this.callButton.setButtonColor(ResourceUtils.getColorById(R.color.sushi_color_light_red));
                this.callButton.setButtonPrimaryText(data.buttonText);
                // The subtext is cleared so text left by an earlier 2011 bind of this holder does
                // not remain.
                this.callButton.setButtonSubText("");
                // The wrapper reads data.clickListener at click time. A listener set on the data
                // after bind is still used, and a null listener makes the click do nothing.
                this.callButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (data.clickListener != null) {
                            data.clickListener.onClick(view);
                        }
                    }
                });
            } else if (data.buttonType == 2011) {
                // The primary text comes from the book_table string, and data.buttonText is not
                // used for this type.
                this.callButton.setButtonPrimaryText(ResourceUtils.getString2(R.string.book_table));
                this.callButton.setGradientColor(1);
                this.callButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (data.clickListener != null) {
                            data.clickListener.onClick(view);
                        }
                    }
                });
                if (data.showSubText) {
                    this.callButton.setButtonSubText(ResourceUtils.getString2(R.string.reserve_instant));
                } else {
                    this.callButton.setButtonSubText("");
                }
            }
        } else {
            setVisible(false);
        }
    }

    /**
     * Hide/show whole layout
     *
     * @param visible
     */
    public void setVisible(boolean visible) {
        this.view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
