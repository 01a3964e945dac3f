/*
 * Handles the publish tap on the write-review screen. It saves the current text, style tags and
 * selected review tags as a draft, then either shows a no-change message or builds a Review and
 * submits it. The submit path packs the review and restaurant fields into a Bundle and reads them
 * straight back into an UploadObject. That object is passed with an UploadRequest to
 * AppUtils.submitReview, after which the fragment listener's onSubmitted runs. A
 * ReviewPageSubmitTapped analytics event is sent after either path.
 */
package app.review.post

import app.analytics3.JumboFacade as AnalyticsTrackerHolder
import app.analytics.event.AnalyticsEvent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import app.R
import app.binding.reviews.TextFormatter
import app.garsario.GarsaRio
import app.utils.paths.FileUriUtils
import application.upload.UploadRequest
import app.data2.AppUtils
import app.data2.CacheStore
import com.application.zomato.data.User
import com.library.zomato.ordering.restaurant.data.UploadObject
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.library.garsario.model.SelectedPhoto
import com.zomato.library.garsario.photos.photos.model.Photo
import com.zomato.library.garsario.reviews.writereview.WriteReviewFragment
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import app.resources3.ListUtils
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import app.callback3.ApiClient
import app.network.util.NetworkUtils
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class PublishReviewClickListener(@JvmField val fragment: WriteReviewFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // get spannable text and style map
        val text = fragment.binding?.tagInput?.getEditableText()
        val tagMap: HashMap<StyleSpan?, Int>? = fragment.binding?.tagInput?.getTagMap()
        // Returns before saving anything or sending analytics when the editor text or its tag map
        // is missing; a missing view model does the same just below.
        if (text == null || tagMap == null) return

        val viewModel = fragment.viewModel ?: return

        // get selected tags
        val selectedTags = fragment.collectReviewTags()

        // The draft is saved before the change check, so it is stored even when the tap ends with
        // the no-change message.
        viewModel.saveReviewDraft(text, tagMap, selectedTags)

        // Only an explicit true from hasUnsavedChanges leads to the submit branch; a null repository
        // is reported as "no change".
        if (viewModel.session?.hasUnsavedChanges(text.toString(), selectedTags, true) != true) {
            viewModel.fragmentListener?.showMessage(ResourceUtils.getString(R.string.no_diff_in_review))
        } else {
            val bundle = viewModel.session?.let { repository ->
                Bundle().apply {
                    // The editable must be a SpannableStringBuilder, or this cast throws
                    // ClassCastException. The builder goes to TextFormatter twice with the same
                    // tagMap: once for the review text and once for the tag value map.
                    val builder = text as SpannableStringBuilder
                    val spannableText = TextFormatter.replaceSpansWithUids(builder, tagMap)
                    val map = TextFormatter.extractSpanValues(builder, tagMap)
                    val review = Review()
                    review.reviewText = spannableText
                    review.setReviewTagMap(map)
                    review.setRating(repository.selectedRating)
                    review.setReviewId(repository.draft.revId)
                    review.setReviewUUId(repository.draft.reviewUniqueKey)
                    review.setReviewTimeFriendly(repository.draft.firendlyTime)
                    // This timestamp is in milliseconds, while the upload object's timeStamp below
                    // is in seconds.
                    review.setTimestamp(Calendar.getInstance().timeInMillis)
                    review.setReviewTags(selectedTags)
                    review.setExperience(repository.experience)
                    review.setRatingId("")
                    // Each draft photo's imagePath is turned into a file URI and used as the
                    // thumbnail. When photos is null or empty, no photo list is set on the review.
                    if (!ListUtils.isNullOrEmpty(repository.photos)) {
                        val reviewPhotosList = ArrayList<ZPhotoDetails>(repository.photos.size)
                        for (i in repository.photos.indices) {
                            val photoDetails = ZPhotoDetails()
                            val imagePath: String = repository.photos[i].imagePath
                            photoDetails.setThumbUrl(FileUriUtils.toFileUri(imagePath))
                            reviewPhotosList.add(photoDetails)
                        }
                        review.setPhotos(reviewPhotosList)
                    }
                    // fails fast when no communicator is registered
                    GarsaRio.getCommunicator()!!
                    // uid defaults to 0 when none is stored. It is used twice in the user-details
                    // URL, and the User is read through CacheStore under the key UserData.
                    val uid = SharedPrefs.getInt("uid", 0)
                    val userDetailUrl = ApiClient.config.baseUrl + "userdetails.json/" + uid + "?type=info&browser_id=" + uid + NetworkUtils.getLanguageQuery()
                    val userInfo = CacheStore.fetchWithCache(userDetailUrl, "UserData", 86400) as User?
                    review.setUser(userInfo)

                    // These keys are read back into the upload object below. Storing
                    // selected_photos requires repository.photos to be Serializable.
                    putSerializable("user_review", review)
                    putInt("res_id", repository.resId)
                    putString("res_name", repository.restaurantName)
                    putString("res_location", repository.locality)
                    putString("res_image", repository.thumbUrl)
                    putBoolean("edit_review", repository.isEdit)
                    putSerializable("selected_photos", repository.photos)
                }
            }
            AnalyticsTrackerHolder.trackUserAction("publish_review", "write_review", "navigation_bar", "", "button_tap")

            // fails fast when no communicator is registered
            GarsaRio.getCommunicator()!!
            val upObj = UploadObject()
            // The repository is non-null in this branch, so a bundle was built.
            val userReviewBundle = bundle!!
            // Edit mode gives request code 101 and a new review gives 100.
            val requestCode = if (userReviewBundle.getBoolean("edit_review")) 101 else 100
            upObj.requestCode = requestCode
            val revData = userReviewBundle.getSerializable("user_review") as Review
            upObj.imagePath = userReviewBundle.getString("res_image")
            upObj.review = revData.getReviewText()
            upObj.setExperience(revData.getExperience())
            upObj.setRatingId(revData.getRatingId())
            upObj.rating = revData.getRating()
            upObj.tagReviewMap = revData.getReviewTagMap() as HashMap<Int, String>?
            upObj.reviewUUID = revData.getReviewUUId()
            upObj.revId = revData.getReviewId()
            upObj.resName = userReviewBundle.getString("res_name")
            upObj.resId = userReviewBundle.getInt("res_id")
            // Integer division truncates milliseconds to whole seconds; for example, 12,345 ms
            // becomes 12.
            upObj.timeStamp = System.currentTimeMillis() / 1000
            upObj.shareFb = userReviewBundle.getInt("fb_share", 0)
            // Every stored element must be a Photo, or the cast throws. Each is wrapped as a
            // "TYPE_DEVICE" SelectedPhoto built from its path.
            val selectedPhotos = userReviewBundle.getSerializable("selected_photos") as ArrayList<*>?
            if (selectedPhotos != null) {
                val photoCount = selectedPhotos.size
                val photos = ArrayList<SelectedPhoto>(photoCount)
                for (i in 0 until photoCount) {
                    val photo = selectedPhotos[i] as Photo
                    val path = photo.imagePath
                    photos.add(SelectedPhoto(path, "TYPE_DEVICE", null, null))
                }
                upObj.selectedPhotos = photos
            }

            if (userReviewBundle.containsKey("trigger_identifier")) {
                upObj.setJumboTrigger(userReviewBundle.getString("trigger_identifier"))
            }
            upObj.reviewTags = revData.getReviewTags()

            val uploadRequest = UploadRequest(0, SharedPrefs.getInt("uid", 0), System.currentTimeMillis() / 1000, 1, ByteArray(2))
            try {
                // An IOException is logged and swallowed, and onSubmitted then does not run.
                AppUtils.submitReview(upObj, uploadRequest)
                viewModel.fragmentListener?.onSubmitted()
            } catch (e: IOException) {
                ZCrashLogger.e(e)
            }

        }
        // Runs after both branches, so the tap is tracked whether or not a submission happened. A
        // missing session, submit text or identifier becomes 0 or an empty string.
        val repository = viewModel.session
        val resId = repository?.resId ?: 0
        val buttonText = viewModel.submitText ?: ""
        val boxText = viewModel.identifier ?: ""
        AnalyticsEvent.newBuilder()
                .setEventName("ReviewPageSubmitTapped")
                .setVariable1(resId.toString())
                .setVariable2(buttonText)
                .setVariable3("")
                .setVariable4("")
                .setVariable5(boxText)
                .setVariable6("")
                .setVariable(7, "")
                .setVariable(8, "")
                .send()
    }
}
