/*
 * Gson model for one post action. Because params is typed Any?, Gson serializes it by its runtime
 * class, such as a FeedPostActionParams subtype. id defaults to 0 and status to null.
 */
package com.library.zomato.ordering.feed.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FeedPostAction(

    @Expose
    @SerializedName(value = "type")
    val type: String?,

    @Expose
    @SerializedName(value = "params")
    val params: Any?,

    @Expose
    @SerializedName(value = "id")
    val id: Int = 0,

    @Expose
    @SerializedName(value = "status")
    val status: String? = null

)
