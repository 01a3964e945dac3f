/*
 * Gson model for the follow suggestions response, holding a nullable list of Follow entries.
 */
package app.user.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.zdatakit.userModals.Follow

class FollowSuggestionsResponse {

    @SerializedName("suggestions")
    @Expose
    var suggestions : List<Follow>? = null
}
