/*
 * Holds one ad or banner entry as read from JSON by Gson. Each snake_case key maps to a public
 * field through @SerializedName, and the getters mostly return those fields unchanged. Two values
 * are kept in their wire form and turned into booleans on read: is_ad as an int and is_wishlisted
 * as a string. The wishlist flag is the only value with a setter, so callers can flip it locally
 * and the next isWishlisted call reflects the change.
 */
package com.application.zomato.data;

import com.zomato.zdatakit.restaurantModals.KeyValue;
import com.zomato.zdatakit.userModals.UserRating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ZAdsObject implements Serializable {
    public static final String TYPE_RESTAURANT = "restaurant";

    @Expose
    @SerializedName("banner_name")
    public String bannerName;

    @Expose
    @SerializedName("banner_type")
    public String bannerType;

    /**
     * Int ids and flags that are missing from the payload stay at Java's default of 0.
     */
    @Expose
    @SerializedName("banner_id")
    public int bannerId;

    @Expose
    @SerializedName("entity_id")
    public String entityId;

    @Expose
    @SerializedName("entity_type")
    public String entityType;

    /**
     * Returns the raw promo string, which is null when the payload has no salt_promo_text.
     */
    public String getSaltPromoText() {
        return saltPromoText;
    }

    @Expose
    @SerializedName("deeplink")
    public String deeplink;

    @Expose
    @SerializedName("latitude")
    public String latitude;

    @Expose
    @SerializedName("longitude")
    public String longitude;

    @Expose
    @SerializedName("rating")
    public UserRating rating;

    @Expose
    @SerializedName("location_text")
    public String location;

    @Expose
    @SerializedName("image_path")
    public String imageUrl;

    @Expose
    @SerializedName("heading_text")
    public String heading;

    @Expose
    @SerializedName("search_param")
    public String searchParam;

    @Expose
    @SerializedName("description_text")
    public String description;

    @Expose
    @SerializedName("salt_promo_text")
    public String saltPromoText;

    @Expose
    @SerializedName("highlight_text")
    public String highlightText;

    @Expose
    @SerializedName("url_path")
    public String urlPath;

    @Expose
    @SerializedName("slot_id")
    public int slotId;

    @Expose
    @SerializedName("is_ad")
    public int isAd;

    @Expose
    @SerializedName("tracking_data")
    public ArrayList<KeyValue> trackingData;

    /**
     * Defaults to "false", so a payload without the key still reads as not wishlisted. Gson fills
     * an object made by the default constructor, which keeps initialized values for absent keys.
     */
    @Expose
    @SerializedName("is_wishlisted")
    public String isWishlisted="false";

    @Expose
    @SerializedName("ad_category")
    public int adCategory;

    @Expose
    @SerializedName("campaign_id")
    public int campaignId;

    @Expose
    @SerializedName("creative_id")
    public int creativeId;

    @Expose
    @SerializedName("ad_zone_id")
    public int adZoneId;

    @Expose
    @SerializedName("position")
    public int position;


    @Expose
    @SerializedName("is_see_all")
    public boolean isSeeAll;


    public boolean isSeeAll() {
        return isSeeAll;
    }

    public int getBannerId() {
        return bannerId;
    }

    /**
     * The match is exact and case-sensitive: only "true" counts, and "TRUE", "1" or any other
     * string returns false.
     */
    public boolean isWishlisted() {
        if (isWishlisted.equals("true")) {
            return true;
        }
        return false;
    }

    /**
     * String.valueOf stores "true" or "false", the same form isWishlisted tests and the field's
     * default uses.
     */
    public void setWishlisted(boolean wishlisted) {
        isWishlisted = String.valueOf(wishlisted);
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getHeadingText() {
        return heading;
    }

    public String getDescriptionText() {
        return description;
    }

    public String getHighlightText() {
        return highlightText;
    }

    public UserRating getRating() {
        return rating;
    }

    public String getLocality() {
        return location;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Only exactly 1 counts as an ad, so 0, 2 or a missing key (default 0) all return false.
     */
    public boolean getIsAd() {
        return isAd == 1;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSearchParam() {
        return searchParam;
    }

    public String getUrlPath() {
        return urlPath;
    }

    /**
     * Returns the field's own list, so changes the caller makes alter this object. The result is
     * null when the payload had no tracking_data.
     */
    public ArrayList<KeyValue> getTrackingData() {
        return trackingData;
    }

    public int getSlotId() {
        return slotId;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getEntityType() {
        return entityType;
    }
}
