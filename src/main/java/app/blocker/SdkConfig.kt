/*
 * Gson-mapped sdk section, whose google_ads entry holds an init flag.
 */
package app.blocker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SdkConfig {
    @SerializedName("google_ads")
    @Expose
    var googleAds: GoogleAdsConfig? = null
}
