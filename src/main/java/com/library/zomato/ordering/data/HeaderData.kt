/*
 * Models a header read from JSON: an image flag, a title, a subtitle, a search bar item and a
 * filter button. The setters are private, so once Gson fills the fields, other code can read them
 * but not change them. clone() makes an independent copy by writing the header to JSON and parsing
 * it back.
 */
package com.library.zomato.ordering.data

import app.callback3.AnalyticsJsonHelper.JsonUtils
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.searchv14.data.SearchData
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

class HeaderData: Serializable, Cloneable {

    /**
     * Gson writes these fields directly by reflection, so the private setters do not block
     * parsing.
     */
    @Expose
    @SerializedName("should_show_images")
    var shouldShowImages: Boolean? = null
        private set

    @Expose
    @SerializedName("title")
    var title: TextData? = null
        private set

    @Expose
    @SerializedName("subtitle")
    var subtitle: TextData? = null
        private set

    @Expose
    @SerializedName("search_bar")
    var searchBar: SearchData.SearchItem? = null
        private set

    @Expose
    @SerializedName("filter_button")
    var filterButton: IconData? = null
        private set

    // Deep copy through a JSON round trip; falls back to a plain object on a parse error
    public override fun clone(): Any {
        var headerData: Any
        try {
            // The round trip rebuilds the nested title, subtitle, search bar and filter button
            // from text rather than copying their references.
            val headerDataCloneStr = JsonUtils.toJson(this)
            headerData = JsonUtils.fromJson(headerDataCloneStr, HeaderData::class.java)!!
        } catch (e: JsonSyntaxException) {
            ZCrashLogger.e(e)
            headerData = Any()
        }
        return headerData
    }
}
