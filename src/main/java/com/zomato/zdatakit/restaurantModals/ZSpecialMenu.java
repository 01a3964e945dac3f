/*
 * Models a special menu post, read from JSON by Gson as a kind of MerchantPost: its menu set id,
 * validity dates, text, share url and menu pages. The pages arrive as a list of RestaurantMenu
 * containers, and getMenuPages unwraps them into a fresh list. The active and valid flags stay
 * ints, default to 1 and are returned unconverted, unlike the boolean accessors of the other post
 * types.
 */
package com.zomato.zdatakit.restaurantModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class ZSpecialMenu extends MerchantPost {

    public static final String POST_TYPE = "special_menu";

    /**
     * A fixed serialVersionUID keeps Java serialization of this class compatible across changes
     * that would otherwise alter the computed id.
     */
    public static final long serialVersionUID = -5080081364839904584L;

    @Expose
    @SerializedName(value = "menu_set_id")
    public String menuSetId = "";

    @Expose
    @SerializedName(value = "start_date")
    public String startDate = "";

    @Expose
    @SerializedName(value = "end_date")
    public String endDate = "";

    /**
     * Defaults to 1, so a post whose JSON omits "is_active" keeps the value 1; isValid below has
     * the same default.
     */
    @Expose
    @SerializedName(value = "is_active")
    public int isActive = 1;

    @Expose
    @SerializedName(value = "date_added")
    public String dateAdded = "";

    @Expose
    @SerializedName(value = "type")
    public String type = "";

    @Expose
    @SerializedName(value = "pages")
    public ArrayList<RestaurantMenu.Container> menuPagesContainers = new ArrayList<>();

    @Expose
    @SerializedName(value = "is_valid")
    public int isValid = 1;

    @Expose
    @SerializedName(value = "share_url")
    public String shareUrl = "";

    @Expose
    @SerializedName(value = "text")
    public String text = "";

    @Expose
    @SerializedName(value = "impressions")
    public String impressions = "";

    /**
     * Has no initializer, so both friendly dates stay null when their keys are missing.
     */
    @Expose
    @SerializedName(value = "friendly_end_date")
    public String friendlyEndDate;

    @Expose
    @SerializedName(value = "friendly_start_date")
    public String friendlyStartDate;

    public String validityString = "";

    public String getMenuSetId() {
        return menuSetId;
    }

    public void setMenuSetId(String menuSetId) {
        this.menuSetId = menuSetId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Returns the raw int rather than a boolean, so callers compare it themselves, for example
     * against 1; isValid works the same way.
     */
    public int isActive() {
        return isActive;
    }

    public void setActive(int active) {
        isActive = active;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Unwraps each page container in order into a new list, so changes to the returned list do not
     * touch menuPagesContainers, and a missing "pages" key gives an empty result.
     */
    public ArrayList<RestaurantMenu> getMenuPages() {
        ArrayList<RestaurantMenu> menuPageList = new ArrayList<>();
        for (RestaurantMenu.Container container : menuPagesContainers) {
            menuPageList.add(container.getRestaurantMenu());
        }
        return menuPageList;
    }

    public int isValid() {
        return isValid;
    }

    public void setValid(int valid) {
        isValid = valid;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImpressions() {
        return impressions;
    }

    public void setImpressions(String impressions) {
        this.impressions = impressions;
    }

    public String getValidityString() {
        return validityString;
    }

    public void setValidityString(String validityString) {
        this.validityString = validityString;
    }

    public String getFriendlyEndDate() {
        return friendlyEndDate;
    }

    public void setFriendlyEndDate(String friendlyEndDate) {
        this.friendlyEndDate = friendlyEndDate;
    }

    public String getFriendlyStartDate() {
        return friendlyStartDate;
    }

    public void setFriendlyStartDate(String friendlyStartDate) {
        this.friendlyStartDate = friendlyStartDate;
    }
}
