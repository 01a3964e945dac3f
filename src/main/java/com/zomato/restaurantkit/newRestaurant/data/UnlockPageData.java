/*
 * Holds the parsed data for an unlock screen: greeting and button copy, user details, visit
 * limits, help text, navigation items, a progress snippet and a compact restaurant. Container
 * wraps it under "response", and RedData carries one as unlock_page_data. Some flags arrive as
 * integers and are exposed as booleans that are true only for 1, while others are parsed directly
 * as JSON booleans. No field has a default, so absent keys leave null, 0 or false.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15;
import com.zomato.zdatakit.restaurantModals.RedUnlockNavigationData;
import com.zomato.zdatakit.restaurantModals.RedUnlockUserData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnlockPageData implements Serializable {

    /**
     * Non-static inner class, so an instance created in code needs an enclosing UnlockPageData.
     */
    public class Container implements Serializable {
        @Expose
        @SerializedName("response")
        public UnlockPageData unlockPageDataResponse;

        public UnlockPageData getResponse(){
            return unlockPageDataResponse;
        }
    }

    @Expose
    @SerializedName("greeting_text")
    public String greetingText;

    /**
     * Integer flag; isHasPhoneNumber() reports true only when it equals 1.
     */
    @Expose
    @SerializedName("has_phone_number")
    public int hasPhoneNumber;

    @Expose
    @SerializedName("user_details")
    public RedUnlockUserData userData;

    /**
     * Parsed as a JSON boolean, unlike the integer flags around it; unlimitedVisits and
     * isTodayExcluded work the same way.
     */
    @Expose
    @SerializedName("has_visits")
    public boolean hasVisits;

    /**
     * Visit counts are stored raw; nothing here ties visitsRemaining to maxVisits or to
     * unlimitedVisits.
     */
    @Expose
    @SerializedName("max_visits")
    public int maxVisits;

    @Expose
    @SerializedName("visits_remaining")
    public int visitsRemaining;

    @Expose
    @SerializedName("unlimited_visits")
    public boolean unlimitedVisits;

    /**
     * Another integer flag, read through isShowRequestCallback() with the same equals-1 rule.
     */
    @Expose
    @SerializedName("show_request_callback")
    public int showRequestCallback;

    @Expose
    @SerializedName("unlocking_text")
    public String unlockingText;

    @Expose
    @SerializedName("unlock_button_text")
    public String unlockButtonText;

    @Expose
    @SerializedName("unlock_button_subtext")
    public String unlockButtonSubtext;

    @Expose
    @SerializedName("info_title")
    public String infoTitle;

    @Expose
    @SerializedName("info_subtitle")
    public String infoSubTitle;

    @Expose
    @SerializedName("deeplink")
    public String deeplink;

    @Expose
    @SerializedName("is_today_excluded")
    public boolean isTodayExcluded;

    @Expose
    @SerializedName("today_excluded_message")
    public String todayExcludedMessage;

    @Expose
    @SerializedName("help_text_title")
    public String helpTextTitle;

    /**
     * Null when the key is absent, and getHelpTextList() returns this same list.
     */
    @Expose
    @SerializedName("help_text")
    public ArrayList<String> helpTextList;

    @Expose
    @SerializedName("navigation_items")
    public List<RedUnlockNavigationData> navigationData;

    @Expose
    @SerializedName("offer_meaning_title")
    public String offerMeaningTitle;

    @Expose
    @SerializedName("offer_meaning_subtitle")
    public String offerMeaningSubtitle;

    @Expose
    @SerializedName("res_type_text")
    public String resTypeText;

    /**
     * Parsed straight into a UI snippet data type from the "progress_bar_data" key; it has no
     * getter here.
     */
    @Expose
    @SerializedName("progress_bar_data")
    public ImageTextSnippetDataType15 goldUnlocksData;

    @Expose
    @SerializedName("restaurant")
    public RedRestaurantCompact restaurantCompact;

    /**
     * No getter here; callers read the field directly.
     */
    @Expose
    @SerializedName("visits_title")
    public String visitTitle;

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getTodayExcludedMessage() {
        return todayExcludedMessage;
    }

    public String getResTypeText() {
        return resTypeText;
    }

    public RedRestaurantCompact getRestaurantCompact() {
        return restaurantCompact;
    }

    public String getOfferMeaningSubtitle() {
        return offerMeaningSubtitle;
    }

    public String getOfferMeaningTitle() {
        return offerMeaningTitle;
    }

    public List<RedUnlockNavigationData> getNavigationData() {
        return navigationData;
    }

    public String getHelpTextTitle() {
        return helpTextTitle;
    }

    public ArrayList<String> getHelpTextList() {
        return helpTextList;
    }

    /**
     * A payload with "has_phone_number": 1 gives true; 0, 2 or a missing key give false.
     */
    public boolean isHasPhoneNumber() {
        return hasPhoneNumber == 1;
    }

    public String getGreetingText() {
        return greetingText;
    }

    public boolean isHasVisits() {
        return hasVisits;
    }

    public int getMaxVisits() {
        return maxVisits;
    }

    public int getVisitsRemaining() {
        return visitsRemaining;
    }

    public RedUnlockUserData getUserData() {
        return userData;
    }

    public boolean isUnlimitedVisits() {
        return unlimitedVisits;
    }

    public boolean isShowRequestCallback() {
        return showRequestCallback == 1;
    }

    public String getUnlockingText() {
        return unlockingText;
    }

    public String getUnlockButtonText() {
        return unlockButtonText;
    }

    public String getUnlockButtonSubtext() {
        return unlockButtonSubtext;
    }

    public boolean isTodayExcluded() {
        return isTodayExcluded;
    }

    public String getInfoTitle(){
        return infoTitle;
    }

    public String getInfoSubTitle(){
        return infoSubTitle;
    }

    /**
     * Replaces the compact restaurant parsed from the "restaurant" key.
     */
    public void setRestaurantCompact(RedRestaurantCompact restaurantCompact) {
        this.restaurantCompact = restaurantCompact;
    }
}
