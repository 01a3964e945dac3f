/*
 * Gson model of a home entry holding id, type and attributes from the same-named JSON keys;
 * missing keys stay null.
 */
package app.home.model

import com.library.tonguestun.faworderingsdk.home.models.HomeResponseAttribute

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HomeItem {

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("attributes")
    var attributes: HomeResponseAttribute? = null
}
