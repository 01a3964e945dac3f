/*
 * Wraps the nullable list of PostOrderTagItem entries that Gson reads from the JSON key tags.
 */
package com.library.zomato.ordering.postorder.data

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class PostOrderTagsData(
    @c("tags")
    @a
    val tagsList: List<PostOrderTagItem>?): PostOrderBaseData(), UniversalRvData
