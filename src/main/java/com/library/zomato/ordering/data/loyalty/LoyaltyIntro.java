/*
 * Carries the text, images, colours, deep link and error message for an introductory loyalty
 * screen, as Gson parses them from JSON. Most text items are TextAndColorObject values, while the
 * images, colours, deep link and error message are plain strings. Every field has a getter, and
 * the public fields can also be assigned directly. A key missing from the JSON leaves its field
 * null.
 */
package com.library.zomato.ordering.data.loyalty;

import com.zomato.zdatakit.restaurantModals.TextAndColorObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoyaltyIntro implements Serializable {

    @SerializedName("invite_code_field_placeholder")
    @Expose
    public TextAndColorObject inviteCodeFieldPlaceholder;
    /**
     * Read from the JSON key title1_image even though the field and its getter say Icon; only the
     * annotation decides the key, so renaming the field does not change parsing.
     */
    @SerializedName("title1_image")
    @Expose
    public String title1Icon;
    @SerializedName("invite_code_field_title")
    @Expose
    public TextAndColorObject inviteCodeFieldTitle;
    @SerializedName("intro_deeplink")
    @Expose
    public String introDeeplink;
    @SerializedName("title_2")
    @Expose
    public TextAndColorObject title2;
    @SerializedName("button_bg_color")
    @Expose
    public String buttonBgColor;
    @SerializedName("top_sub_title")
    @Expose
    public TextAndColorObject topSubTitle;
    /**
     * Read from title2_image, in the same way as title1Icon.
     */
    @SerializedName("title2_image")
    @Expose
    public String title2Icon;
    @SerializedName("sub_title_1")
    @Expose
    public TextAndColorObject subTitle1;
    @SerializedName("sub_title_2")
    @Expose
    public TextAndColorObject subTitle2;
    @SerializedName("button_title")
    @Expose
    public TextAndColorObject buttonTitle;
    @SerializedName("button_sub_title")
    @Expose
    public TextAndColorObject buttonSubTitle;
    @SerializedName("skip_button_title")
    @Expose
    public TextAndColorObject skipButtonTitle;
    @SerializedName("top_separator_color")
    @Expose
    public String topSeparatorColor;
    @SerializedName("top_title")
    @Expose
    public TextAndColorObject topTitle;
    @SerializedName("title_1")
    @Expose
    public TextAndColorObject title1;
    /**
     * Kept as a plain string, unlike the styled titles around it, and null when the JSON leaves it
     * out.
     */
    @SerializedName("empty_state_error")
    @Expose
    public String emptyStateError;
    @SerializedName("loyalty_image")
    @Expose
    public String loyaltyImage;

    public String getButtonBgColor() {
        return buttonBgColor;
    }

    public TextAndColorObject getButtonSubTitle() {
        return buttonSubTitle;
    }

    public TextAndColorObject getButtonTitle() {
        return buttonTitle;
    }

    public String getEmptyStateError() {
        return emptyStateError;
    }

    public String getIntroDeeplink() {
        return introDeeplink;
    }

    public TextAndColorObject getInviteCodeFieldPlaceholder() {
        return inviteCodeFieldPlaceholder;
    }

    public TextAndColorObject getInviteCodeFieldTitle() {
        return inviteCodeFieldTitle;
    }

    public String getLoyaltyImage() {
        return loyaltyImage;
    }

    public TextAndColorObject getSkipButtonTitle() {
        return skipButtonTitle;
    }

    public TextAndColorObject getSubTitle1() {
        return subTitle1;
    }

    public TextAndColorObject getSubTitle2() {
        return subTitle2;
    }

    public TextAndColorObject getTitle1() {
        return title1;
    }

    public String getTitle1Icon() {
        return title1Icon;
    }

    public TextAndColorObject getTitle2() {
        return title2;
    }

    public String getTitle2Icon() {
        return title2Icon;
    }

    public String getTopSeparatorColor() {
        return topSeparatorColor;
    }

    public TextAndColorObject getTopSubTitle() {
        return topSubTitle;
    }

    public TextAndColorObject getTopTitle() {
        return topTitle;
    }

    /**
     * The only setter in this class; the other fields can still be changed by assigning to their
     * public fields.
     */
    public void setLoyaltyImage(String loyaltyImage) {
        this.loyaltyImage = loyaltyImage;
    }
}
