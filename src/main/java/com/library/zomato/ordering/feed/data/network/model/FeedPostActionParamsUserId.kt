/*
 * Parameter payload that names a user; with default Gson settings a null userId is omitted.
 */
package com.library.zomato.ordering.feed.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FeedPostActionParamsUserId(

    @Expose
    @SerializedName(value = "user_id")
    val userId: String?

) : FeedPostActionParams()
