/*
 * Gson model for a post-action reply: an overall status plus a list of FeedPostAction entries,
 * each with its own id and status.
 */
package com.library.zomato.ordering.feed.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FeedPostActionResponse(

    @Expose
    @SerializedName(value = "status")
    val status: String?,

    @Expose
    @SerializedName(value = "actions")
    val actions: List<FeedPostAction>?

)
