/*
 * Top-level post-order page payload with a page identifier, a back-button flag and the list of
 * result items.
 */
package com.library.zomato.ordering.postorder.data

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and a missing
 * should_show_back_btn key keeps the value 1.
 */
data class PostOrderResponse(@c("page_identifier") @a val pageIdentifier: String? = null,
                             @c("should_show_back_btn") @a val shouldShowBackButton: Int = 1,
                             @c("results") @a val resultList: List<PostOrderResultData>? = null)
