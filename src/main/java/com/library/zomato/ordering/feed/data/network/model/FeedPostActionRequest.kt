/*
 * Gson model that wraps a single FeedPostAction under the actions key.
 */
package com.library.zomato.ordering.feed.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FeedPostActionRequest(

    @Expose
    @SerializedName(value = "actions")
    val actions: FeedPostAction?

)
