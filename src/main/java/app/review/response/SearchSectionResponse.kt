/*
 * Gson model of a search section, holding restaurant snippets under "restaurants" and a header
 * string. Each field stays null when its key is absent.
 */
package app.review.response

import com.zomato.ui.lib.snippets.SnippetResponseData

class SearchSectionResponse {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("restaurants")
    var restaurants: List<SnippetResponseData>? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("header")
    var header: String? = null
}
