package app.review.response

/**
 * Search results, each wrapping a searchable tag under "items".
 */
data class SearchResponseModel(
        @d.k.e.z.a
        @d.k.e.z.c("items")
        var items: List<SearchableTagWrapper>?
)
