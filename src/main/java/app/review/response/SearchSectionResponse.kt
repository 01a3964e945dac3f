package app.review.response

import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * One search section: a header and its restaurant snippets.
 */
class SearchSectionResponse {
    @d.k.e.z.a
    @d.k.e.z.c("restaurants")
    var restaurants: List<SnippetResponseData>? = null

    @d.k.e.z.a
    @d.k.e.z.c("header")
    var header: String? = null
}
