/*
 * Turns photo and review upload events into status rows for the restaurant header. onPhotoTapped
 * shows an in-progress row and saves the upload object on the host. onStateChanged later shows a
 * success or failure row under the same key, and failure rows can fall back to the saved object.
 * Upload type 200 is photos, 100 and 101 are reviews, and 102 only reloads the restaurant after a
 * successful review. Events for other restaurants are ignored.
 */
package app.restaurant.header

import com.application.zomato.R
import com.application.zomato.data.UploadObjectWrapper
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.RestaurantRatingRendererData
import com.library.zomato.ordering.restaurant.data.UploadObject
import com.zomato.zdatakit.restaurantModals.Review
import app.resources3.ResourceUtils
import app.restaurant.models.PhotoItemBase
import app.restaurant.callbacks2.ActivityCallback

class UploadEventListener(val host: RestaurantHeaderViewModel) : ActivityCallback {
    override fun onPhotoTapped(uploadType: Int, progress: Int, message: String?, data: Any?) {
        var stringText: String?

        if (!(uploadType == 100 || uploadType == 101)) {
            if (uploadType == 200 && data is UploadObjectWrapper) {
                if (data.restaurantId == host.resId) {
                    // Plural text is used when more than one photo is queued. For example,
                    // totalPhotosToUpload 3 gives posting_your_photos, and 1 gives the singular.
                    stringText = if (data.totalPhotosToUpload > 1) {
                        ResourceUtils.getString(R.string.posting_your_photos)
                    } else {
                        ResourceUtils.getString(R.string.posting_your_photo)
                    }

                    host.viewModelInteraction.showUploadStatus(PhotoItemBase.TextItem("upload_progress_photo", stringText, data))
                    // Saved so that a later photo failure with no data can still show this upload
                    // in its error row.
                    host.uploadObjectWrapper = data
                }
            }
        } else if (data is UploadObject) {
            if (data.resId == host.resId) {
                host.viewModelInteraction.showUploadStatus(
                    PhotoItemBase.TextItem(
                        "upload_progress_review",
                        ResourceUtils.getString(R.string.posting_your_review),
                        data
                    )
                )
                // Saved for the review failure row in onStateChanged.
                host.uploadObject = data
            }
        }
    }

    override fun onStateChanged(
        uploadType: Int, requestCode: Int, resId: Int, data: Any?,
        statusCode: Int, success: Boolean, message: String?
    ) {
        var s: String? = null

        if (uploadType == 200) {
            if (resId == host.resId) {
                if (success) {
                    // Text is chosen by list size: two or more items give the plural, zero or one
                    // the singular. Data that is not a list leaves the text null.
                    val arrayList = data as? ArrayList<*>
                    if (arrayList != null) {
                        s = if (arrayList.size > 1) {
                            ResourceUtils.getString(R.string.your_photos_have_been_posted)
                        } else {
                            ResourceUtils.getString(R.string.your_photo_has_been_posted)
                        }
                    }
                    host.viewModelInteraction.showUploadStatus(PhotoItemBase.LinkItem("upload_progress_photo", s, data))
                } else {
                    val bVM = host.viewModelInteraction
                    val key = "upload_progress_photo"
                    val errorMessage = ResourceUtils.getString(R.string.something_went_wrong_generic)
                    // Falls back to the wrapper saved by onPhotoTapped when the event carries no
                    // data.
                    var uploadObjectWrapper: Any? = data
                    if (data == null) {
                        uploadObjectWrapper = host.uploadObjectWrapper
                    }
                    bVM.showUploadStatus(PhotoItemBase.BasicItem(key, errorMessage, uploadObjectWrapper))
                }
            }
        } else if ((uploadType == 100 || uploadType == 101) && resId == host.resId) {
            // Review results are shown only for this restaurant; the reload below also checks the
            // review's restaurant.
            if (success) {
                host.viewModelInteraction.showUploadStatus(
                    PhotoItemBase.LinkItem(
                        "upload_progress_review",
                        ResourceUtils.getString(R.string.your_review_has_been_posted),
                        data
                    )
                )
                // The reload and the reviewed flag apply only when the posted data is a Review for
                // this restaurant.
                if (data is Review) {
                    if (data.getRestaurant()?.getId() == host.resId) {
                        host.viewModelInteraction.reloadRestaurant()
                        // Marks every rating row as reviewed. updateItems runs once for each
                        // rating row found.
                        for (item in host.items) {
                            if (item is RestaurantRatingRendererData) {
                                item.restaurantRatingResetData?.isReviewed = true
                                host.viewModelInteraction.updateItems(host.items)
                            }
                        }
                    }
                }
            } else {
                // Uses the UploadObject saved by onPhotoTapped whatever data the event carried,
                // and null if none was saved.
                host.viewModelInteraction.showUploadStatus(
                    PhotoItemBase.BasicItem(
                        "upload_progress_review",
                        ResourceUtils.getString(R.string.something_went_wrong_generic),
                        host.uploadObject
                    )
                )
            }
        } else if (uploadType == 102) {
            // For 102, failures and data that is not a Review are ignored.
            if (success && (data is Review)) {
                if (data.getRestaurant()?.getId() == host.resId) {
                    host.viewModelInteraction.reloadRestaurant()
                }
            }
        }
    }
}
