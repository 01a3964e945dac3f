/*
 * Describes a member's loyalty view as read from JSON. It holds an icon and an image, a balance
 * with its title, a main button with its deep link, and a share section with its own titles,
 * message and colours. It also keeps separate deep links for balance information and for
 * membership. Text items are TextAndColorObject values, while images, colours, deep links and the
 * share message are plain strings. Every field has a getter that returns the stored reference. An
 * absent JSON key leaves its field null, so callers should check a value before they use it.
 */
package com.library.zomato.ordering.data.loyalty;

import com.zomato.zdatakit.restaurantModals.TextAndColorObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoyaltyMembership implements Serializable {

    @SerializedName("loyalty_icon")
    @Expose
    public String loyaltyIcon;
    @SerializedName("balance")
    @Expose
    public TextAndColorObject balance;
    /**
     * One of three separate deep links here, alongside buttonDeeplink and membershipDeeplink. Each
     * is stored exactly as received, with no parsing or validation in this class.
     */
    @SerializedName("balance_info_deeplink")
    @Expose
    public String balanceInfoDeeplink;
    /**
     * Read from the JSON key button, not button_title, so the Java name does not match the key.
     */
    @SerializedName("button")
    @Expose
    public TextAndColorObject buttonTitle;
    @SerializedName("button_deeplink")
    @Expose
    public String buttonDeeplink;
    @SerializedName("balance_title")
    @Expose
    public TextAndColorObject balanceTitle;
    @SerializedName("share_bg_color")
    @Expose
    public String shareBgColor;
    @SerializedName("share_title")
    @Expose
    public TextAndColorObject shareTitle;
    @SerializedName("share_sub_title")
    @Expose
    public TextAndColorObject shareSubTitle;
    @SerializedName("share_button_title")
    @Expose
    public TextAndColorObject shareButtonTitle;
    /**
     * Its getter is getShareButtonSubtitle, with a lower-case t, unlike getShareSubTitle; callers
     * must use the exact spelling.
     */
    @SerializedName("share_button_sub_title")
    @Expose
    public TextAndColorObject shareButtonSubtitle;
    /**
     * A plain string, unlike the styled share titles around it.
     */
    @SerializedName("share_button_message")
    @Expose
    public String shareButtonMessage;
    @SerializedName("share_button_bg_color")
    @Expose
    public String shareButtonBgColor;
    @SerializedName("share_button_border_color")
    @Expose
    public String shareButtonBorderColor;
    /**
     * Uses the same JSON key as the loyalty_image fields in ZLoyalty and LoyaltyIntro, but each
     * class holds its own value, read from its own JSON object.
     */
    @SerializedName("loyalty_image")
    @Expose
    public String loyaltyImage;
    @SerializedName("title_1")
    @Expose
    public TextAndColorObject title1;
    @SerializedName("share_separator_color")
    @Expose
    public String shareSeparatorColor;
    @SerializedName("membership_deeplink")
    @Expose
    public String membershipDeeplink;

    public TextAndColorObject getBalance() {
        return balance;
    }

    public String getBalanceInfoDeeplink() {
        return balanceInfoDeeplink;
    }

    public TextAndColorObject getBalanceTitle() {
        return balanceTitle;
    }

    public String getButtonDeeplink() {
        return buttonDeeplink;
    }

    public TextAndColorObject getButtonTitle() {
        return buttonTitle;
    }

    public String getLoyaltyIcon() {
        return loyaltyIcon;
    }

    public String getLoyaltyImage() {
        return loyaltyImage;
    }

    public String getMembershipDeeplink() {
        return membershipDeeplink;
    }

    public String getShareBgColor() {
        return shareBgColor;
    }

    public String getShareButtonBgColor() {
        return shareButtonBgColor;
    }

    public String getShareButtonBorderColor() {
        return shareButtonBorderColor;
    }

    public String getShareButtonMessage() {
        return shareButtonMessage;
    }

    public TextAndColorObject getShareButtonSubtitle() {
        return shareButtonSubtitle;
    }

    public TextAndColorObject getShareButtonTitle() {
        return shareButtonTitle;
    }

    public String getShareSeparatorColor() {
        return shareSeparatorColor;
    }

    public TextAndColorObject getShareSubTitle() {
        return shareSubTitle;
    }

    public TextAndColorObject getShareTitle() {
        return shareTitle;
    }

    public TextAndColorObject getTitle1() {
        return title1;
    }

    /**
     * Setters store the given reference, including null, without validation, and later getters
     * return exactly that reference.
     */
    public void setBalance(TextAndColorObject balance) {
        this.balance = balance;
    }

    public void setBalanceInfoDeeplink(String balanceInfoDeeplink) {
        this.balanceInfoDeeplink = balanceInfoDeeplink;
    }

    public void setBalanceTitle(TextAndColorObject balanceTitle) {
        this.balanceTitle = balanceTitle;
    }

    public void setButtonDeeplink(String buttonDeeplink) {
        this.buttonDeeplink = buttonDeeplink;
    }

    public void setButtonTitle(TextAndColorObject buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public void setLoyaltyIcon(String loyaltyIcon) {
        this.loyaltyIcon = loyaltyIcon;
    }

    public void setLoyaltyImage(String loyaltyImage) {
        this.loyaltyImage = loyaltyImage;
    }

    public void setMembershipDeeplink(String membershipDeeplink) {
        this.membershipDeeplink = membershipDeeplink;
    }

    public void setShareBgColor(String shareBgColor) {
        this.shareBgColor = shareBgColor;
    }

    public void setShareButtonMessage(String shareButtonMessage) {
        this.shareButtonMessage = shareButtonMessage;
    }

    public void setShareButtonTitle(TextAndColorObject shareButtonTitle) {
        this.shareButtonTitle = shareButtonTitle;
    }

    public void setShareSeparatorColor(String shareSeparatorColor) {
        this.shareSeparatorColor = shareSeparatorColor;
    }

    public void setShareSubTitle(TextAndColorObject shareSubTitle) {
        this.shareSubTitle = shareSubTitle;
    }

    public void setShareTitle(TextAndColorObject shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setTitle1(TextAndColorObject title1) {
        this.title1 = title1;
    }
}
