/*
 * Handles clicks from feed post snippets by forwarding them to the FeedPostActions communicator.
 * Action types it does not special-case fall back to the base class's generic action resolution.
 * Horizontal button presses go through the inherited handleLikeClick, which updates state and
 * records tracking. Layout clicks for the collage, type 9 and horizontal buttons are ignored.
 */
package com.library.zomato.ordering.feed.ui.interactions

import androidx.fragment.app.FragmentActivity
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType11Data
import com.library.zomato.ordering.feed.ui.interactions.base.BaseFeedInteractions
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.NextPageActionSheetData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import app.feed.review.FeedPostRefs
import app.feed.view.FeedPostActions
import app.feed.tracking.trackShowRestaurant

class FeedPostInteractionsImpl(
    activity: FragmentActivity,
    private val communicator: FeedPostActions
) : BaseFeedInteractions(activity, communicator), FeedPostInteractions {

    /**
     * A "more_comments" action only clears the loading state; every other action type gets the
     * inherited handling.
     */
    override fun onActionItemClicked(actionItemData: ActionItemData, trackClick: Boolean) {
        if (actionItemData.actionType == "more_comments") {
            communicator.hideLoading()
        } else {
            super.onActionItemClicked(actionItemData, trackClick)
        }
    }

    override fun onCollageImageClicked(
        list: List<ZPhotoDetails?>,
        clickedPosition: Int
    ) {
        // The photos are passed in reverse order with nulls dropped, while clickedPosition is
        // forwarded exactly as received.
        communicator.showPhotos(list.asReversed().filterNotNull(), clickedPosition)
    }

    override fun onCollageImageLayoutClicked(
        postId: String,
        list: List<TrackingData>?
    ) {
        //no-op
    }

    override fun onCommentUpdated(text: String, commentId: String, reviewId: String) {
        communicator.showToast(text, commentId, reviewId)
    }

    override fun onFeedSnippetType4ItemClicked(data: ActionItemData?, list: List<TrackingData>?) {
        resolveActionItem(data)
        list.trackShowRestaurant()
    }

    override fun onFeedSnippetType9LayoutClicked(
        postItem: FeedPostRefs,
        list: List<TrackingData>?
    ) {
        //no-op
    }

    override fun onFeedSnippetType9ViewLikesClicked(
        postItem: FeedPostRefs,
        list: List<TrackingData>?
    ) {
        // Without a post id nothing is tracked.
        val commentId = postItem.postId ?: return
        communicator.sendTracking(commentId, list)
    }

    override fun onFeedType11Clicked(actionItemData: ActionItemData, extraData: Any?) {
        // A "retry" action reopens the post dialog from the type 11 data, using empty strings for
        // a missing text, review id or comment id; if extraData is not FeedSnippetType11Data
        // nothing happens.
        if (actionItemData.actionType == "retry") {
            (extraData as? FeedSnippetType11Data)?.let {
                communicator.showPostDialog(it.subtitle1Data?.text ?: "", it.reviewId ?: "", it.commentId ?: "")
            }
        } else {
            resolveActionItem(actionItemData)
        }
    }

    override fun onFeedType11LongPress(actionItemData: ActionItemData, context: Any?) {
        val actionData = actionItemData.actionData
        // An action sheet carries the long-press context in its extraData before being shown;
        // other actions are resolved normally.
        if (actionData is NextPageActionSheetData) {
            actionData.extraData = context
            communicator.showActionSheet(actionData)
        } else {
            resolveActionItem(actionItemData)
        }
    }

    override fun onHorizontalButtonClicked(
        postItem: FeedPostRefs,
        index: Int,
        item: ToggleButtonData?
    ) {
        // Posts without an id ignore the button press.
        postItem.postId?.let {
            handleLikeClick(it, item)
        }
    }

    override fun onHorizontalButtonLayoutClicked(
        postItem: FeedPostRefs,
        list: List<TrackingData>?
    ) {
        //no-op
    }
}
