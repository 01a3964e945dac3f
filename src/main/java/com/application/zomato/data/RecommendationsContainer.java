/*
 * Holds a recommendations response as Gson reads it. It carries the wrapped list of Recommendation
 * entries, a location id and type, an app update prompt, a RedData block and two online-order
 * promotion strings. Recommendation.getJumboPayload reads the location id and type from here when
 * it builds its tracking map.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.restaurantkit.newRestaurant.data.RedData;

import java.io.Serializable;
import java.util.ArrayList;

public class RecommendationsContainer implements Serializable {

    @SerializedName("recommendations")
    @Expose
    public ArrayList<Recommendation.Container> recommendationsContainer;

    @SerializedName("red_data")
    @Expose
    public RedData redData;

    @SerializedName("app_update_prompt")
    @Expose
    public AppUpdateDetails appUpdateDetails;

    @SerializedName("location_id")
    @Expose
    public String locationId;

    @SerializedName("location_type")
    @Expose
    public String locationType;

    @SerializedName("o2_promotional_filter_param")
    @Expose
    public String onlineOrderFilterParam;

    @SerializedName("o2_promotional_text")
    @Expose
    public String onlineOrderPromotionalText;

    public AppUpdateDetails getAppUpdateDetails() {
        return appUpdateDetails;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationType() {
        return locationType;
    }

    /**
     * Both promotion getters turn a missing value into an empty string, so callers never get null
     * from them.
     */
    public String getOnlineOrderFilterParam() {
        return onlineOrderFilterParam == null ? "" : onlineOrderFilterParam;
    }

    public String getOnlineOrderPromotionalText() {
        return onlineOrderPromotionalText == null ? "" : onlineOrderPromotionalText;
    }

    /**
     * Unwraps each container in order, and a null list gives an empty result.
     * getRecommendationsContainer, by contrast, returns the raw field, which may be null.
     */
    public ArrayList<Recommendation> getRecommendations() {
        ArrayList<Recommendation> recommendations = new ArrayList<>();
        if (recommendationsContainer != null) {
            for (Recommendation.Container c : recommendationsContainer) {
                recommendations.add(c.getRecommendation());
            }
        }

        return recommendations;
    }

    public ArrayList<Recommendation.Container> getRecommendationsContainer() {
        return recommendationsContainer;
    }

    public RedData getRedHomeData() {
        return redData;
    }

}
