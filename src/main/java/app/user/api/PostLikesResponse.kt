/*
 * Gson model for one page of a post's likes: the users who liked it as Follow entries, a has_more
 * value kept as an Int, and a start value.
 */
package app.user.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.zdatakit.userModals.Follow

class PostLikesResponse {

    @SerializedName("likes")
    @Expose
    var likes : List<Follow>? = null

    @SerializedName("has_more")
    @Expose
    val hasMore : Int? = 0

    @SerializedName("start")
    @Expose
    val start : Int? = hasMore
}
