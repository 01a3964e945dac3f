/*
 * Routes review-list snippet clicks to actions. Most layout clicks open ReviewDetailActivity for
 * the post's reviewId and then fire the click's tracking list. Collage images go to the
 * communicator's photo viewer, and buttons with a click action go to the inherited like handling.
 * Every route that needs an id checks it for null first and does nothing without one.
 */
package com.application.zomato.reviewv2

import androidx.fragment.app.FragmentActivity
import d.b.b.a.cache.CacheStore
import app.feed.review.FeedPostRefs
import app.feed.tracking.trackShowRestaurant
import app.feed.view.FeedPostActions
import app.common.extensions.trackEvents
import com.application.zomato.reviewv2.views.ReviewDetailActivity
import com.library.zomato.ordering.feed.ui.interactions.base.BaseFeedInteractions
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails

class ReviewListInteractionsImpl(activity: FragmentActivity, private val communicator: FeedPostActions) :
    BaseFeedInteractions(activity, communicator), ReviewListInteractions {

    override fun onCollageImageClicked(list: List<ZPhotoDetails?>, position: Int) {
        // Null entries are removed before the list reaches the photo viewer.
        communicator.showPhotos(list.filterNotNull(), position)
    }

    override fun onHorizontalButtonClicked(
        postItem: FeedPostRefs,
        position: Int,
        clickedItem: ToggleButtonData?
    ) {
        // A button with a click action counts as a like. Any other button, or a null clickedItem,
        // opens the detail screen keyed by postId rather than reviewId.
        postItem.postId?.let { id ->
            if (clickedItem?.clickAction != null)
                handleLikeClick(id, clickedItem)
            else
                openReviewDetail(id, clickedItem?.trackingDataList)
        }
    }

    override fun onHorizontalButtonLayoutClicked(
        postItem: FeedPostRefs,
        trackingDataList: List<TrackingData>?
    ) {
        postItem.reviewId?.let {
            openReviewDetail(it, trackingDataList)
        }
    }

    override fun onFeedSnippetType9LayoutClicked(
        postItem: FeedPostRefs,
        trackingDataList: List<TrackingData>?
    ) {
        postItem.reviewId?.let {
            openReviewDetail(it, trackingDataList)
        }
    }

    override fun onFeedSnippetType9ViewLikesClicked(
        postItem: FeedPostRefs,
        trackingDataList: List<TrackingData>?
    ) {
        postItem.postId?.let {
            // Only tracking is sent here, and no screen is opened.
            communicator.sendTracking(it, trackingDataList)
        }
    }

    override fun onHorizontalTagsSnippetLayoutClicked(
        postItem: FeedPostRefs,
        trackingDataList: List<TrackingData>?
    ) {
        postItem.reviewId?.let {
            openReviewDetail(it, trackingDataList)
        }
    }

    /**
     * Clicks on the collage layout are ignored.
     */
    override fun onCollageImageLayoutClicked(
        postId: String,
        trackingDataList: List<TrackingData>?
    ) {}

    override fun onFeedSnippetType4ItemClicked(
        data: ActionItemData?,
        trackingDataList: List<TrackingData>?
    ) {
        // The action item is resolved first, and the show-restaurant tracking then runs on the
        // list even when data is null.
        resolveActionItem(data)
        trackingDataList.trackShowRestaurant()
    }

    override fun onTruncatedTextSnippetViewMoreClicked(
        postItem: FeedPostRefs,
        trackingDataList: List<TrackingData>?
    ) {
        postItem.reviewId?.let {
            openReviewDetail(it, trackingDataList)
        }
    }

    /**
     * Does nothing when there is no current activity. Otherwise it starts the detail screen and
     * then reports trackingDataList through the app-wide tracking listener, which is skipped if
     * the communicator or the listener is null.
     */
    private fun openReviewDetail(reviewId: String, trackingDataList: List<TrackingData>?) {
        getCurrentActivity()?.apply {
            startActivity(ReviewDetailActivity.createIntent(this, reviewId))
            CacheStore.appCommunicator?.trackingListener?.trackEvents(trackingDataList, null)
        }
    }
}
