package app.review.response

import com.application.zomato.review.display.model.SearchableTag

/**
 * Unwraps one search item whose tag comes under a "data" key.
 */
data class SearchableTagWrapper(
        @d.k.e.z.a
        @d.k.e.z.c("data")
        var data: SearchableTag?
)
