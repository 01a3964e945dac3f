/*
 * Extends FeedPostView with calls a post screen answers to: a dialog, tracking, an action sheet, a
 * photo viewer opened at a position, and hiding loading.
 */
package app.feed.view

import com.zomato.ui.lib.data.action.NextPageActionSheetData
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails

interface FeedPostActions : FeedPostView {
    fun showPostDialog(title: String?, message: String?, actionText: String?)
    fun sendTracking(identifier: String?, trackingDataList: List<TrackingData>?)
    fun showActionSheet(data: NextPageActionSheetData?)
    fun showPhotos(photos: List<ZPhotoDetails>?, position: Int)
    fun hideLoading()
}
