/*
 * Holds a web view page's url, title, track id and bar type; a missing navigation_bar_type keeps
 * "opaque", and PageConfigData.getTrackId reads trackId.
 */
package app.pagedata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WebViewPageData {
    @SerializedName("webview_url")
    @Expose
    var webviewUrl: String = ""

    @SerializedName("navigation_bar_type")
    @Expose
    var navigationBarType: String = "opaque"

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("track_id")
    @Expose
    var trackId: String = ""
}
