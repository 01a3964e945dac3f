/*
 * Holds the parsed JSON for a membership block: links, display copy, visit counts and integer
 * flags that the boolean getters report as true only when the value equals 1. Container and
 * RedResponseContainer wrap it as response then red_data, so a payload shaped
 * {"response":{"red_data":{...}}} is read through getResponse().getRedData(). The nested
 * UnlockPageData and UnlockedPageData objects are carried as parsed. Most string fields start as
 * "", so a missing key leaves an empty string, while referralLink, tagCaption and the nested
 * objects stay null when absent.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RedData implements Serializable {

    /**
     * Non-static inner class, so an instance created in code needs an enclosing RedData; it only
     * wraps the "response" key.
     */
    public class Container implements Serializable {
        @Expose
        @SerializedName("response")
        public RedResponseContainer redResponseContainer;

        public RedResponseContainer getResponse(){
            return redResponseContainer;
        }
    }

    /**
     * Also non-static; wraps the "red_data" key, completing the two-level path from a response
     * payload down to a RedData.
     */
    public class RedResponseContainer implements Serializable{

        @Expose
        @SerializedName("red_data")
        public RedData redData;

        public RedData getRedData(){
            return redData;
        }
    }

    @SerializedName("red_referral_link")
    @Expose
    public String referralLink;

    @SerializedName("unlock_page_data")
    @Expose
    public UnlockPageData unlockPageData;

    @SerializedName("unlocked_page_data")
    @Expose
    public UnlockedPageData unlockedPageData;

    /**
     * Visit counts are stored raw; nothing here checks that visitsLeft stays between 0 and
     * maxVisitsAllowed.
     */
    @SerializedName("max_visits_allowed")
    @Expose
    public int maxVisitsAllowed;

    @SerializedName("visits_left")
    @Expose
    public int visitsLeft;

    /**
     * Sent as an integer; getShowVisits() maps it to a boolean.
     */
    @SerializedName("show_visits")
    @Expose
    public int showVisits;

    /**
     * The default of 0 means a missing key reads as false through isRedEnabled(); the same holds
     * for isUserRedEnabled below.
     */
    @SerializedName("is_red")
    @Expose
    public int isRedEnabled = 0;

    @SerializedName("is_user_red")
    @Expose
    public int isUserRedEnabled = 0;

    @SerializedName("is_expired")
    @Expose
    public int isExpired;

    @SerializedName("title")
    @Expose
    public String title = "";

    @SerializedName("description")
    @Expose
    public String description = "";

    @SerializedName("landing_page")
    @Expose
    public String landingPage = "";

    @SerializedName("red_logo")
    @Expose
    public String image = "";

    @SerializedName("red_plan_link")
    @Expose
    public String redPlanLink = "";

    @SerializedName("red_link")
    @Expose
    public String redLink = "";

    @SerializedName("red_saving_link")
    @Expose
    public String redSavingLink = "";

    @SerializedName("red_tag_image")
    @Expose
    public String redTagImage = "";
    
    /**
     * No default, so getTagCaption() returns null when the key is absent, unlike the neighbouring
     * strings.
     */
    @SerializedName("tag_caption")
    @Expose
    public String tagCaption ;

    /**
     * Integer flag with no getter here, so callers read the field directly.
     */
    @SerializedName("ongoing_visit")
    @Expose
    public int isOngoingVisitAtCurrentRestaurant = 0;

    @SerializedName("ongoing_visit_text")
    @Expose
    public String ongoingVisitText = "";

    @SerializedName("show_menu_flag")
    @Expose
    public int showRedButtonInMenu = 0;

    @SerializedName("menu_title")
    @Expose
    public String menuTitle = "";

    @SerializedName("menu_subtitle")
    @Expose
    public String menuSubtitle = "";

    @SerializedName("deeplink")
    @Expose
    public String deeplink = "";

    /**
     * True only for exactly 1; 0, 2 or -1 all give false.
     */
    public boolean isRedEnabled() {
        return isRedEnabled == 1;
    }

    public boolean getShowRedButtonInMenu() {
        return showRedButtonInMenu == 1;
    }
    public String getMenuTitle() {
        return menuTitle;
    }

    public String getMenuSubtitle() {
        return menuSubtitle;
    }

    public boolean isUserRedEnabled() {
        return isUserRedEnabled == 1;
    }

    public boolean getShowVisits() {
        return showVisits == 1;
    }

    /**
     * Same equals-1 rule: "is_expired": 1 reports an expired membership, and any other number
     * reports it as active.
     */
    public boolean isMembershipExpired() {
        return isExpired == 1;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLandingPage() {
        return landingPage;
    }

    public String getRedPlanLink() {
        return redPlanLink;
    }

    /**
     * Null when the key is absent, since this field has no default.
     */
    public String getReferralLink(){
        return referralLink;
    }

    public UnlockPageData getUnlockPageData(){
        return unlockPageData;
    }

    public UnlockedPageData getUnlockedPageData(){
        return unlockedPageData;
    }

    public String getRedTagImage(){
        return redTagImage;
    }

    public String getImage() {
        return image;
    }

    public String getRedSavingLink() {
        return redSavingLink;
    }

    public String getTagCaption(){
        return tagCaption;
    }

    public int getMaxVisitsAllowed(){
        return maxVisitsAllowed;
    }

    public int getVisitsLeft(){
        return visitsLeft;
    }

    /**
     * Takes the raw integer, so pass 1 to make isUserRedEnabled() return true; any other value
     * makes it false.
     */
    public void setIsUserRedEnabled(int isUserRedEnabled) {
        this.isUserRedEnabled = isUserRedEnabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }
}
