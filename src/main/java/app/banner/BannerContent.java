/*
 * Gson model for a banner, with heading, subheading, image and deeplink strings read from JSON
 * keys of the same names.
 */
package app.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerContent {
    @SerializedName("heading")
    @Expose
    public String heading;

    @SerializedName("subheading")
    @Expose
    public String subheading;

    @SerializedName("image")
    @Expose
    public String image;

    @SerializedName("deeplink")
    @Expose
    public String deeplink;
}
