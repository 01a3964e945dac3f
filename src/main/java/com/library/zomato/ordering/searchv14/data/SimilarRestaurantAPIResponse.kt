package com.library.zomato.ordering.searchv14.data

import com.zomato.ui.lib.snippets.SnippetResponseData
import d.k.e.z.a
import d.k.e.z.c

/**
 * The property is named results but is tied to the singular "result" key.
 */
class SimilarRestaurantAPIResponse(
    
    @c("result")
    @a val results: SnippetResponseData?
)
