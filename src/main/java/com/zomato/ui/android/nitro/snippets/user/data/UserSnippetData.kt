/*
 * Wraps a possibly null user record as a recycler-view row model. Display values are derived from
 * the user on each read, and the class also holds mutable layout flags for separators, background
 * and margins. Each getter falls back to 0, an empty string or false when the user is null. The
 * follow button is shown unless the user's id matches the stored uid.
 */
package com.zomato.ui.android.nitro.snippets.user.data

import app.resources2.DimenRes
import app.resources2.StringRes
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.zdatakit.userModals.UserCompact

open class UserSnippetData(var user: UserCompact?) : UniversalRvData {
    val uid: Int
        get() = if (user == null) 0 else user!!.id

    val userImageUrl: String
        get() = if (user == null) "" else user!!.get_thumb_image() ?: ""

    val userName: String
        get() = if (user == null) "" else user!!.get_name() ?: ""

    /**
     * Uses the blog template only when blogs strictly outnumber reviews. For example, 5 blogs and
     * 3 reviews give the blog string, while a tie of 3 and 3 gives the review string. A null user
     * formats zeros into the review string.
     */
    val userFollowersReviewsString: String
        get() {
            val reviewsCount = if (user != null) user!!.reviewsCount else 0
            val followersCount = if (user != null) user!!.followersCount else 0
            val blogCount = if (user != null) user!!.blogsCount else 0
            if (blogCount > reviewsCount)
                return ResourceUtils.getString(StringRes.blogs_followers_string, blogCount, followersCount)
            else
                return ResourceUtils.getString(StringRes.reviews_followers_string, reviewsCount, followersCount)
        }

    val isCelebrity: Boolean
        get() = if (user == null) false else user!!.isCelebrity

    val isUserFollowingBack: Boolean
        get() = if (user == null) false else user!!.getFollowedByBrowser()

    val isVerified: Boolean
        get() = if (user == null) false else user!!.isVerifiedUser

    val followButtonText = ResourceUtils.getString(StringRes.user_follow)

    var showFollowButton: Boolean

    var isShowBottomSeparator = false
    var bottomSeparatorType: Int

    var topSeparatorType: Int
    var showTopSeparator: Boolean = false

    var bottomSeparatorStartMargin: Int = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_side_padding)
    var addBackground: Boolean = true
    var textContainerBottomMargin: Int = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_padding_8)

    init {
        bottomSeparatorType = 1
        topSeparatorType = 1
        // This is evaluated once at construction, so reassigning user later leaves the follow
        // button flag unchanged. A null user shows the button.
        showFollowButton = user == null || user!!.id != SharedPrefs.getUid()
    }

    companion object {
        @JvmStatic
        fun get(compact: UserCompact?): UserSnippetData {
            return UserSnippetData(compact)
        }
    }

}
