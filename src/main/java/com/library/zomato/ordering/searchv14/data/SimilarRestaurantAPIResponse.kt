/*
 * Maps the reply's result key to one nullable SnippetResponseData, which stays null when that key
 * is absent.
 */
package com.library.zomato.ordering.searchv14.data

import com.zomato.ui.lib.snippets.SnippetResponseData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

class SimilarRestaurantAPIResponse(
    
    @c("result")
    @a val results: SnippetResponseData?
)
