package com.library.zomato.ordering.postorder.data

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.e.z.a
import d.k.e.z.c

/**
 * A null tags list is distinct from an empty one.
 */
data class PostOrderTagsData(
    @c("tags")
    @a
    val tagsList: List<PostOrderTagItem>?): PostOrderBaseData(), UniversalRvData
