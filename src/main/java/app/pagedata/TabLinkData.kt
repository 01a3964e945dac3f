/*
 * Gson-mapped tab link with a url, an integer visibility flag and an optional chat flag, exposed
 * as Java fields.
 */
package app.pagedata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TabLinkData {
    @JvmField
    @Expose @SerializedName("url")
    var url: String? = null

    @JvmField
    @Expose @SerializedName("visible")
    var visible: Int = 0

    @JvmField
    @Expose @SerializedName("show_chat")
    var showChat: Int? = null
}
