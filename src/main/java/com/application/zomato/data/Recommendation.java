/*
 * Carries one recommendation card as Gson fills it from JSON: image and logo URLs, a title and
 * subtitle, a deep link, a rating, corner label text and colour, and several integer flags.
 * Besides plain getters, it turns the int flag featured into a boolean. It also builds a tracking
 * map from its own fields, a caller-supplied position and order, and the location held in a
 * RecommendationsContainer. Container wraps one recommendation under the "recommendation" key, so
 * RecommendationsContainer can map the JSON array to a list of them.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.zdatakit.userModals.UserRating;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class Recommendation implements Serializable {

    @SerializedName("image_logo_url")
    @Expose
    public String imageLogoUrl;

    @SerializedName("recommendation_id")
    @Expose
    public String recommendationId;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("subtitle")
    @Expose
    public String subTitle;

    @SerializedName("image_url")
    @Expose
    public String imageUrl;

    @SerializedName("deeplink")
    @Expose
    public String deepLink;

    @SerializedName("rating")
    @Expose
    public UserRating rating;

    @SerializedName("corner_label_background_color")
    @Expose
    public String cornerLabelBackgroundColor;

    @SerializedName("corner_label_text")
    @Expose
    public String cornerLabelText;

    @SerializedName("subzone_name")
    @Expose
    public String subzoneName;

    /**
     * getJumboPayload treats zero here and in bannerId as absent and sends it as an empty string.
     */
    @SerializedName("ads_bzone")
    @Expose
    public int adsBZone = 0;

    @SerializedName("banner_id")
    @Expose
    public int bannerId = 0;

    @SerializedName("featured")
    @Expose
    public int featured = 0;

    @SerializedName("track_flag")
    @Expose
    public boolean track_banner = false;

    public int getAdsBZone() {
        return adsBZone;
    }

    public String getCornerLabelBackgroundColor() {
        return cornerLabelBackgroundColor;
    }

    public String getCornerLabelText() {
        return cornerLabelText;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getImageLogoUrl() {
        return imageLogoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Builds the tracking map in a fixed insertion order, which LinkedHashMap keeps for whoever
     * serialises it. "isNewAd" is "1" when isNewAdEnabled is true, otherwise "0".
     */
    public Map<String, String> getJumboPayload(int position, String recommendationOrder, boolean isNewAdEnabled, RecommendationsContainer
            recommendationsContainer) {
        // Worked example: bannerId 0, adsBZone 7 and position 3 give banner_id "", bzone "7" and
        // ad_position "3". A null container or rating puts "" under the location keys or rating
        // instead of failing. The remaining keys carry fixed values, twelve entries in all.
        Map<String, String> payload = new LinkedHashMap<String, String>(12);
        payload.put("banner_id", bannerId == 0 ? "" : String.valueOf(bannerId));
        payload.put("bzone", adsBZone == 0 ? "" : String.valueOf(adsBZone));
        payload.put("ad_position", String.valueOf(position));
        payload.put("action", recommendationOrder);
        payload.put("display_page", "home");
        payload.put("version", "2");
        payload.put("location_id", recommendationsContainer != null ? recommendationsContainer.getLocationId() : "");
        payload.put("location_type", recommendationsContainer != null ? recommendationsContainer.getLocationType() : "");
        payload.put("rating", rating != null ? rating.getAggregateRating() : "");
        payload.put("isNewAd", isNewAdEnabled ? "1" : "0");
        payload.put("slider_position", "1");
        payload.put("slider_sequence", "1");
        return payload;
    }

    public String getRecommendationId() {
        return recommendationId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubzoneName() {
        return subzoneName;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only the value 1 counts, so 0, 2 or any other number reads as not featured.
     */
    public boolean isFeatured() {
        return featured == 1;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Reads the "track_flag" field, which is false when the JSON leaves it out.
     */
    public boolean shouldTrackBanner() {
        return track_banner;
    }

    public static class Container implements Serializable {

        @SerializedName("recommendation")
        @Expose
        public Recommendation recommendation;

        public Recommendation getRecommendation() {
            return recommendation;
        }

    }

}
