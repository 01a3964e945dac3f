/*
 * Gson model of the brand page response, in which @Expose and @SerializedName map JSON keys onto
 * public fields. buildItems then turns the restaurant list into adapter rows that also carry the
 * sort text and the distance flag.
 */
package app.brandpage.data;

import com.application.zomato.activities.brandpage.data.api.FilterData;
import com.application.zomato.activities.brandpage.data.list.BrandRestaurantsData;
import com.application.zomato.data.Restaurant;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import java.util.ArrayList;
import java.util.List;

public class BrandPageResponse {

    @Expose
    @SerializedName("restaurants")
    public List<Restaurant> restaurants;

    @Expose
    @SerializedName("brand_page_restaurant")
    public Restaurant brandPageRestaurant;

    @Expose
    @SerializedName("num_found")
    public int numFound;

    @Expose
    @SerializedName("should_show_obp")
    public int shouldShowObp;

    @Expose
    @SerializedName("brand_name")
    public String brandName;

    @Expose
    @SerializedName("brand_logo")
    public String brandLogo;

    @Expose
    @SerializedName("brand_color")
    public String brandColor;

    @Expose
    @SerializedName("text_color")
    public String textColor;

    @Expose
    @SerializedName("outlet_display_text")
    public String outletDisplayText;

    @Expose
    @SerializedName("obp_url")
    public String obpUrl;

    @Expose
    @SerializedName("brand_dark_color")
    public String brandDarkColor;

    @Expose
    @SerializedName("available_filters")
    public List<FilterData> availableFilters;

    @Expose
    @SerializedName("outlet_sorted_text")
    public String outletSortedText;

    /**
     * Boxed into a Boolean and handed to each row when buildItems runs.
     */
    @Expose
    @SerializedName("should_show_distance")
    public boolean shouldShowDistance;

    @SerializedName("ccp_image")
    @Expose
    public String ccpImage;

    /**
     * Wraps each restaurant, in list order, in a BrandRestaurantsData that also carries
     * outletSortedText and shouldShowDistance. An empty list gives an empty result, and
     * restaurants must not be null or the loop throws NullPointerException.
     */
    public List<CustomRecyclerViewData> buildItems() {
        List<CustomRecyclerViewData> dataItems = new ArrayList<>();
        for (Restaurant res : restaurants) {
            dataItems.add(new BrandRestaurantsData(res, outletSortedText, Boolean.valueOf(shouldShowDistance)));
        }
        return dataItems;
    }

}
