/*
 * Mutable id references plus tracking data; arePostsSame compares postId alone, so a null postId
 * never matches.
 */
package app.feed.review

import com.zomato.ui.lib.uitracking.TrackingData

interface FeedPostRefs {
    var postId: String?
    var reviewId: String?
    var resId: String?
    var experienceId: String?

    var feedPostTrackingDataList: List<TrackingData>?

    fun arePostsSame(id: String): Boolean = postId == id
}
