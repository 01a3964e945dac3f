/*
 * Backs one review row: setItem stores the review data and builds a UserSnippetData for its author
 * with fixed separator and margin settings. Clicks, follow changes, item clicks and errors are
 * forwarded to the RestaurantReviewView. That view is held through a WeakReference, so each
 * callback does nothing once the view has been collected.
 */
package app.restaurant.feed

import android.view.View
import app.callbacks3.ClickListener
import app.callbacks3.ItemClickListener
import app.callbacks3.ResultListener
import app.resources3.ResourceUtils
import app.restaurant.collection.RestaurantReviewView
import app.ui.adapter.AdapterItemViewModel
import app.ui.databinding2.DimenIds
import com.zomato.restaurantkit.newRestaurant.models.RestaurantReviewData
import com.zomato.ui.android.buttons.FollowButton
import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetData
import java.lang.ref.WeakReference

class ReviewViewModel(actions: RestaurantReviewView) : AdapterItemViewModel<Any>(), ResultListener, ItemClickListener, FollowButton.OnFollowClickListener {

    var reviewData: RestaurantReviewData? = null
    var actionsRef : WeakReference<RestaurantReviewView> = WeakReference(actions)

    var userSnippet: UserSnippetData? = null

    override fun onFollowChanged(isFollowed: Boolean) {

        // Passes the author and the new follow state, and the author is null whenever the review
        // data or the review is null.
        actionsRef.get()?.showUserProfile(reviewData?.review?.user,isFollowed)

    }

    var reviewClickListener: ClickListener? = object : ClickListener {
        override fun onClick(view: View?) {
            // This guard is what lets the !! below see a non-null review, provided reviewData does
            // not change in between.
            if (reviewData?.review != null) {
                actionsRef.get()?.showReview(reviewData?.review!!)
            }
        }

    }

    var userClickListener: ClickListener? = object : ClickListener {
        override fun onClick(view: View?) {
            // Same guard as above, but the review goes to onReviewReceived instead of showReview.
            if (reviewData?.review != null) {
                actionsRef.get()?.onReviewReceived(reviewData?.review!!)
            }
        }

    }


    override fun setItem(o1: Any?) {
        reviewData = o1 as RestaurantReviewData?
        val user = reviewData?.review?.user
        // The snippet is built even when user is null, so a null item still yields a snippet.
        userSnippet = UserSnippetData(user)
        userSnippet?.bottomSeparatorStartMargin = ResourceUtils.getDimensionPixelSize(DimenIds.review_start_margin_big)
        userSnippet?.isShowBottomSeparator = false
        userSnippet?.bottomSeparatorType = 0
        userSnippet?.textContainerBottomMargin = 0
        notifyChange()
    }

    override fun onItemClick(position: Int, view: View) {
            // The review may be null here, and the position is whatever the caller passes in.
            actionsRef.get()?.updateReviewAt(reviewData?.review, position)

    }

    /**
     * Results are ignored, and only errors reach the view, always with a null second argument.
     */
    override fun onResult(result: Any?) {
    }

    override fun onError(errorCode: Int) {
        actionsRef.get()?.onUserUpdate(errorCode, null)
    }


}
