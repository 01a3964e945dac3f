/*
 * Loads a follow list for one of two sources, chosen by the inherited type. Post id, city id and
 * the review flag come from the bundle. loadPage enqueues a SocialApi call with a callback that
 * writes results back into this object. The inherited call holds the latest request.
 * PostStatusCallback fills following and totalCount2, which then decide whether there is another
 * page and where it starts.
 */
package app.quatelin

import android.os.Bundle
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import app.user.api.SocialApi

class QuateLinLoader(bundle: Bundle?) : BaseFollowModel(bundle) {
    var following: Boolean = false
    var totalCount2 = 0
    var postId: String = ""
    var cityId:String = ""
    var api: SocialApi?

    var isReviewPost: Boolean = false

    /**
     * A null bundle leaves both ids empty and the review flag false.
     */
    init {

        if (bundle != null) {
            postId = bundle.getString("post_id","")
            cityId = bundle.getString("city_id","")
            isReviewPost = bundle.getBoolean("is_review_post_key",false)
        }

        api = ApiClients.create(SocialApi::class.java)
    }

    /**
     * Only the post-likes callback sets following; for suggestions it keeps its previous value.
     */
    override fun hasMorePages(): Boolean {
        return following
    }


    override fun loadNextPage() {
        // totalCount2 holds the start offset from the last likes response.
        loadPage(totalCount2)
    }

    override fun loadPage(start: Int) {

        // type 4 loads follow suggestions for the city, type 5 loads the likes of the post
        if (type == 4) {

            val versionMap = NetworkUtils.getVersionMap()

            // The suggestions request ignores start and always asks for pageSize items for the
            // city.
            val call = api?.getFollowSuggestions(pageSize, cityId, versionMap)

            call?.enqueue(
                FollowListCallback(
                    this
                )
            )
            this.call = call
        } else if (type == 5) {

            // This local copy shadows the field, so the prefix below never changes postId itself.
            var postId = postId

            if(isReviewPost)
            {
                // For example, post id 123 on a review post is sent as REVIEW:123.
                postId = "REVIEW:" + postId

            }


            val versionMap = NetworkUtils.getVersionMap()

            val call = api?.getPostLikes(start, postId, versionMap)

            call?.enqueue(
                PostStatusCallback(
                    this
                )
            )
            // Storing the call keeps a handle on the latest request; any other type enqueues
            // nothing and leaves call untouched.
            this.call = call
        }
    }

}
