package app.restaurant.view

import android.view.View
import app.restaurant.actions.ItemSelectListener
import com.application.zomato.newRestaurant.models.data.v14.RestaurantContactNextPageData
import com.library.zomato.ordering.restaurant.data.RestaurantHeaderExtraData
import com.zomato.android.book.data.BookingItemModelData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.zdatakit.restaurantModals.ReviewTag

/**
 * Gives call back when user taps on actions
 */
interface RestaurantActionListener : ItemSelectListener {
    /**
     * Handles when the user clicks on action buttons
     * @param position the position of the tapped item
     * @param buttonId id of the button tapped
     */
    fun onItemAction(position: Int, buttonId: String?)

    /**
     * Any error need to be shown
     */
    fun showError(errorMessage: String?)

    /**
     * Perform contact action
     */
    fun showContactDetails(
        position: Int,
        nextPageData: RestaurantContactNextPageData?,
        type: BookingItemModelData?,
        photoTitle: String?
    )

    /**
     * Can show tutor dialog if queried
     */
    fun canShowTour(): Boolean
    /**
     * Both arguments may be null, so implementations must handle a missing video or missing
     * playback state.
     */
    fun playVideo(videoData: BaseVideoData?, playbackInfo: PlaybackInfo?)
    fun showTitle(titleMessage: String?)
    fun showReviewTag(position: Int, reviewTag: ReviewTag?)
    fun showAlert(alertActionData: AlertActionData)
    /**
     * The extra data is required, but the header view may be null.
     */
    fun updateHeader(extraData: RestaurantHeaderExtraData, headerView: View?);
}
