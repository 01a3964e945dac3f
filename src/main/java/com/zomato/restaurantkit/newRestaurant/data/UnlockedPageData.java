/*
 * Holds the content of an unlock page as parsed from JSON by Gson. Each field is bound to a fixed
 * key through @SerializedName, so a Java field can be renamed without changing which JSON key
 * fills it. The nested Container and UnlockResponseContainer classes mirror the envelope
 * {"response": {"unlock_page_data": {...}}}. A caller can therefore parse the whole response and
 * reach this object through getResponse().getUnlockedPageData(). Two yes/no values arrive as
 * integers and are read back as booleans by comparing them to 1, and only some fields have
 * setters.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15;
import com.zomato.zdatakit.restaurantModals.GoldCardData;
import com.zomato.zdatakit.restaurantModals.RedUnlockNavigationData;
import com.zomato.zdatakit.restaurantModals.RedUnlockUserData;
import com.zomato.zdatakit.restaurantModals.ReferralBlock;
import com.zomato.zdatakit.restaurantModals.RenewalData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnlockedPageData implements Serializable {
    /**
     * Bound to the key "card_data", not to a key matching the field name. The same holds for
     * goldUnlocksData ("progress_bar_data"), restaurantCompact ("restaurant"), navigationData
     * ("navigation_items") and userData ("user_details").
     */
    @Expose
    @SerializedName("card_data")
    public GoldCardData goldCardData;
    @Expose
    @SerializedName("progress_bar_data")
    public ImageTextSnippetDataType15 goldUnlocksData;

    @Expose
    @SerializedName("greeting_subtext")
    public String greetingSubText;

    @Expose
    @SerializedName("greeting_text")
    public String greetingText;

    /**
     * Integer flag read through isHasPhoneNumber(), which treats only 1 as true, so 0, 2 or -1 all
     * count as false. It stays 0 when the key is absent.
     */
    @Expose
    @SerializedName("has_phone_number")
    public int hasPhoneNumber;

    /**
     * Declared as ArrayList rather than List because its getter and setter both use that concrete
     * type; it stays null when the JSON has no "help_text" key.
     */
    @Expose
    @SerializedName("help_text")
    public ArrayList<String> helpTextList;

    @Expose
    @SerializedName("help_text_title")
    public String helpTextTitle;

    @Expose
    @SerializedName("offer_meaning_subtitle")
    public String offerMeaningSubtitle;

    @Expose
    @SerializedName("offer_meaning_title")
    public String offerMeaningTitle;

    @Expose
    @SerializedName("offer_text")
    public String offerText;

    @Expose
    @SerializedName("please_note")
    public String pleaseNote;

    @Expose
    @SerializedName("referral_block")
    public ReferralBlock referralBlock;

    @Expose
    @SerializedName("renewal_data")
    public RenewalData renewalData;

    @Expose
    @SerializedName("res_type_text")
    public String resTypeText;

    @Expose
    @SerializedName("restaurant")
    public RedRestaurantCompact restaurantCompact;

    @Expose
    @SerializedName("navigation_items")
    public List<RedUnlockNavigationData> navigationData;

    /**
     * Uses the same encoding as hasPhoneNumber: isShowRequestCallback() returns true only for the
     * value 1.
     */
    @Expose
    @SerializedName("show_request_callback")
    public int showRequestCallback;

    @Expose
    @SerializedName("title_text")
    public String titleText;

    @Expose
    @SerializedName("user_details")
    public RedUnlockUserData userData;

    @Expose
    @SerializedName("visit_date_string")
    public String visitDateString;

    /**
     * Primitive int, so a response without "visit_id" yields 0 rather than null.
     */
    @Expose
    @SerializedName("visit_id")
    public int visitId;

    /**
     * Filled from "visit_time_date_string", while visitTimeString comes from "visit_time_string";
     * the two are separate values and neither is derived from the other.
     */
    @Expose
    @SerializedName("visit_time_date_string")
    public String visitTimeDisplayString;

    @Expose
    @SerializedName("visit_time_string")
    public String visitTimeString;

    @Expose
    @SerializedName("welcome_user_subtext")
    public String welcomeUserSubtext;

    @Expose
    @SerializedName("separator_image")
    public String separatorImage;

    public GoldCardData getGoldCardData() {
        return goldCardData;
    }

    public ImageTextSnippetDataType15 getGoldUnlocksData() {
        return goldUnlocksData;
    }

    public String getGreetingSubText() {
        return greetingSubText;
    }

    public String getGreetingText() {
        return greetingText;
    }

    /**
     * Returns the raw integer; isHasPhoneNumber() gives its boolean meaning.
     */
    public int getHasPhoneNumber() {
        return hasPhoneNumber;
    }

    public ArrayList<String> getHelpTextList() {
        return helpTextList;
    }

    public String getHelpTextTitle() {
        return helpTextTitle;
    }

    public List<RedUnlockNavigationData> getNavigationData() {
        return navigationData;
    }

    public String getOfferMeaningSubtitle() {
        return offerMeaningSubtitle;
    }

    public String getOfferMeaningTitle() {
        return offerMeaningTitle;
    }

    public String getOfferText() {
        return offerText;
    }

    public String getPleaseNote() {
        return pleaseNote;
    }

    public ReferralBlock getReferralBlock() {
        return referralBlock;
    }

    public RenewalData getRenewalData() {
        return renewalData;
    }

    public String getResTypeText() {
        return resTypeText;
    }

    public RedRestaurantCompact getRestaurantCompact() {
        return restaurantCompact;
    }

    public String getSeparatorImage() {
        return separatorImage;
    }

    public int getShowRequestCallback() {
        return showRequestCallback;
    }

    public String getTitleText() {
        return titleText;
    }

    public RedUnlockUserData getUserData() {
        return userData;
    }

    public String getVisitDateString() {
        return visitDateString;
    }

    public int getVisitId() {
        return visitId;
    }

    public String getVisitTimeDisplayString() {
        return visitTimeDisplayString;
    }

    public String getVisitTimeString() {
        return visitTimeString;
    }

    public String getWelcomeUserSubtext() {
        return welcomeUserSubtext;
    }

    /**
     * True only when the stored value is exactly 1, e.g. 1 gives true and 2 gives false.
     */
    public boolean isHasPhoneNumber() {
        return hasPhoneNumber == 1;
    }

    /**
     * Same rule as isHasPhoneNumber(): only exactly 1 means true.
     */
    public boolean isShowRequestCallback() {
        return showRequestCallback == 1;
    }

    /**
     * Setters exist for only some fields; fields such as goldCardData or separatorImage can still
     * be assigned directly, since every field is public.
     */
    public void setGoldUnlocksData(ImageTextSnippetDataType15 goldUnlocksData) {
        this.goldUnlocksData = goldUnlocksData;
    }

    public void setGreetingText(String mGreetingText) {
        this.greetingText = mGreetingText;
    }

    public void setHasPhoneNumber(int hasPhoneNumber) {
        this.hasPhoneNumber = hasPhoneNumber;
    }

    public void setHelpTextList(ArrayList<String> helpTextList) {
        this.helpTextList = helpTextList;
    }

    public void setHelpTextTitle(String mHelpTextTitle) {
        this.helpTextTitle = mHelpTextTitle;
    }

    public void setOfferText(String mOfferText) {
        this.offerText = mOfferText;
    }

    public void setReferralBlock(ReferralBlock referralBlock) {
        this.referralBlock = referralBlock;
    }

    public void setRenewalData(RenewalData mRenewalData) {
        this.renewalData = mRenewalData;
    }

    public void setRestaurantCompact(RedRestaurantCompact mRestaurant) {
        this.restaurantCompact = mRestaurant;
    }

    public void setShowRequestCallback(int showRequestCallback) {
        this.showRequestCallback = showRequestCallback;
    }

    public void setTitleText(String mTitleText) {
        this.titleText = mTitleText;
    }

    public void setUserData(RedUnlockUserData mUserData) {
        this.userData = mUserData;
    }

    public void setVisitId(int mVisitId) {
        this.visitId = mVisitId;
    }

    public void setVisitTimeDisplayString(String mVisitTimeDisplayString) {
        this.visitTimeDisplayString = mVisitTimeDisplayString;
    }

    public void setVisitTimeString(String mVisitTimeString) {
        this.visitTimeString = mVisitTimeString;
    }

    /**
     * Outer wrapper for the "response" key; parse the full JSON into this class and call
     * getResponse() to step down one level. As a non-static inner class, creating it with new
     * needs an enclosing UnlockedPageData instance.
     */
    public class Container implements Serializable {
        @Expose
        @SerializedName("response")
        public UnlockResponseContainer responseContainer;

        /**
         * Returns null when the JSON had no "response" key.
         */
        public UnlockResponseContainer getResponse() {
            return responseContainer;
        }
    }

    /**
     * Middle level of the envelope, holding the page data under "unlock_page_data"; its getter is
     * the last step before reaching the fields of the outer class.
     */
    public class UnlockResponseContainer implements Serializable {
        @Expose
        @SerializedName("unlock_page_data")
        public UnlockedPageData unlockedPageData;

        public UnlockedPageData getUnlockedPageData() {
            return unlockedPageData;
        }
    }
}
