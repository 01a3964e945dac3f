/*
 * Parameter payload that names a post; with default Gson settings a null postId is omitted.
 */
package com.library.zomato.ordering.feed.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FeedPostActionParamsPostId(

    @Expose
    @SerializedName(value = "post_id")
    val postId: String?

) : FeedPostActionParams()
