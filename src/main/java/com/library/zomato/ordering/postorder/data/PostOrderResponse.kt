package com.library.zomato.ordering.postorder.data

import d.k.e.z.a
import d.k.e.z.c

/**
 * shouldShowBackButton is an Int, not a Boolean, and defaults to 1 when the argument is omitted.
 */
data class PostOrderResponse(@c("page_identifier") @a val pageIdentifier: String?,
                             @c("should_show_back_btn") @a val shouldShowBackButton: Int = 1,
                             @c("results") @a val resultList: List<PostOrderResultData>?)
