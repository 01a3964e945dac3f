/*
 * Gson model for one header tab: its display title and a raw string of API parameters.
 */
package app.data.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TabItem {

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("api_params")
    @Expose
    public String apiParams;
}
