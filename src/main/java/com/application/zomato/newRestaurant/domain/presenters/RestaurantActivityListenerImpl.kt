/*
 * Implements RestaurantActionListener by acting on a hosting AppCompatActivity that callers assign
 * to `activity`. It opens review, dialer, video and call screens, shows alerts and share sheets,
 * and pops up restaurant timings. Most handlers first check that the activity is non-null and
 * neither finishing nor destroyed, and do nothing otherwise. onItemSelected stores phoneNumber and
 * restaurantId for showCallDialog to read, and playVideo also reads restaurantId, so these fields
 * carry state from one call to the next.
 */
package com.application.zomato.newRestaurant.domain.presenters

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.network.util.NetworkUtils
import app.resources3.ListUtils
import app.resources3.ResourceUtils
import app.utils.ActivityUtils
import app.permissions.PermissionHelper
import app.core.ui.widgets.dialogs.ZCustomDialog
import app.ui.color.FragmentHelper
import app.core.ui.widgets.helpers.call.CallPopup
import app.ui.timing.SizedDialog
import app.ui.timing.TimingSectionViewModel
import app.ui.timing.TimingViewModel
import app.analytics2.OrderUtils
import restaurant.tracking.PhotoEvents
import app.restaurant.view.RestaurantActionListener
import com.application.zomato.R
import com.application.zomato.newRestaurant.models.data.v14.RestaurantContactNextPageData
import com.application.zomato.restaurant.RestaurantCallFragment
import com.application.zomato.review.display.view.ReviewDisplayActivity
import com.library.zomato.ordering.databinding.ItemResTimingPopupBinding
import com.library.zomato.ordering.fullScreenVideoType1.view.FullScreenVideoPlayer0Activity
import com.library.zomato.ordering.restaurant.data.RestaurantHeaderExtraData
import com.library.zomato.ordering.restaurant.data.RestaurantHeaderTimingObjectData
import com.zomato.android.book.data.BookingItemModelData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.zdatakit.restaurantModals.ReviewTag
import com.zomato.zdatakit.restaurantModals.TimingObject

class RestaurantActivityListenerImpl : RestaurantActionListener {

    /**
     * Stays 0 until onItemSelected sets it. showCallDialog and playVideo read it.
     */
    var restaurantId: Int = 0
    private val dialogBuilder: ZCustomDialog.Builder by lazy { ZCustomDialog.Builder(activity) }
    /**
     * Must be set before any handler can act. While it is null, every handler does nothing except
     * showError's tracking call, and canShowTour returns false.
     */
    var activity: AppCompatActivity? = null
    var phoneNumber: String? = null

    /**
     * Checks only that the activity is non-null, not whether it is finishing, before starting
     * ReviewDisplayActivity with REVIEW_TAG_OVERVIEW as the tag source.
     */
    override fun showReviewTag(resId: Int, reviewTag: ReviewTag?) {
        activity?.apply {
            startActivity(
                ReviewDisplayActivity.buildIntent(
                    this,
                    resId,
                    REVIEW_TAG_OVERVIEW,
                    reviewTag,
                    null
                )
            )
        }
    }

    /**
     * Returns false when there is no activity or no network is available.
     */
    override fun canShowTour() = activity?.let { NetworkUtils.isNetworkAvailableIn(it) } ?: false

    /**
     * When the activity is missing or closing, the call is ignored entirely, and the stored number
     * and id keep their previous values.
     */
    override fun onItemSelected(resId: Int, phoneNum: String) {
        if (activity?.takeIf { !it.isFinishing && !it.isDestroyed } != null) {
            this.phoneNumber = phoneNum
            this.restaurantId = resId
            showCallDialog()
        }
    }

    /**
     * Shows the call popup from the stored phoneNumber and restaurantId, so it relies on
     * onItemSelected or another caller having set them first.
     */
    fun showCallDialog() {
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
            if (!PermissionHelper.requestCallPhone(activity)) return
            // TextUtils.isEmpty is true for null as well as for an empty string, so the !! below
            // cannot see null.
            if (!TextUtils.isEmpty(phoneNumber)) {
                CallPopup(activity, phoneNumber!!, restaurantId).show(null)
            }
        }
    }

    /**
     * Shows an alert with the given text and the "copied to clipboard" string.
     */
    override fun showError(addressTemplate: String?) {
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
            OrderUtils.showAlert(
                activity,
                addressTemplate,
                ResourceUtils.getString(R.string.copied_to_clipboard)
            )
        }

        // Runs even when no usable activity exists, so the event is tracked whether or not the
        // alert appeared.
        PhotoEvents.trackWithDefaults(ANTI_HIJACKING_EVENT_TITLE, ANTI_HIJACKING_SOURCE)
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission check is
     * made here. A null callTo gives an empty number.
     */
    override fun onItemAction(resId: Int, callTo: String?) {
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", callTo.orEmpty(), null)))
        }
    }

    /**
     * Null or empty titles return before the share call.
     */
    override fun showTitle(title: String?) {
        if (TextUtils.isEmpty(title)) return
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
            OrderUtils.shareText(activity, title, null)
        }
    }

    /**
     * Builds a new ZCustomDialog.Builder on each call instead of reusing one.
     */
    override fun showAlert(alertData: AlertActionData) {
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
            ZCustomDialog.Builder(activity).apply {
                message = alertData.message
                title = alertData.title

                // Falls back to the small_ok string when the positive item or its text is null.
                positiveText =
                    alertData.postivedialogActionItem?.text ?: ResourceUtils.getString(R.string.small_ok)
                // A negative button appears only when a negative item exists. Its text falls back
                // to the cancel string when that item has none.
                if (alertData.negativedialogActionItem != null) {
                    negativeText =
                        alertData.negativedialogActionItem?.text ?: ResourceUtils.getString(R.string.cancel)
                }
                // Both buttons only dismiss the dialog.
                clickListener = DialogDismissListener()
                show().setCancelable(true)
            }
        }
    }

    /**
     * Does nothing when videoData is null. The restaurant id passed on is the one last stored by
     * onItemSelected, or 0.
     */
    override fun playVideo(videoData: BaseVideoData?, playbackInfo: PlaybackInfo?) {
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
            videoData?.let {
                FullScreenVideoPlayer0Activity.IntentLauncher.start(
                    activity,
                    it,
                    playbackInfo,
                    3,
                    restaurantId
                )
            }
        }
    }

    /**
     * Acts only when the activity's layout has the call fragment container. If a
     * RestaurantCallFragment is already added under RESTAURANT_CALL_FRAGMENT, that fragment slides
     * in. Otherwise a new one is built and placed into the container under that tag.
     */
    override fun showContactDetails(
        pageSource: Int,
        callSnippetData: RestaurantContactNextPageData?,
        bookingData: BookingItemModelData?,
        source: String?
    ) {
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
            if (activity.findViewById<View>(R.id.container_restaurant_call_fragment) != null) {
                var restaurantCallFragment: Fragment? = null
                // When ActivityUtils reports the activity invalid, the lookup is skipped and a new
                // fragment is always created.
                if (!ActivityUtils.isActivityInvalid(activity)) {
                    restaurantCallFragment =
                        activity.supportFragmentManager.findFragmentByTag(RESTAURANT_CALL_FRAGMENT)
                }

                val restaurantCallFragmentInner = if (restaurantCallFragment is RestaurantCallFragment) {
                    if (restaurantCallFragment.isAdded) restaurantCallFragment else null
                } else null

                // The return leaves showContactDetails, so no second fragment is created.
                restaurantCallFragmentInner?.apply { slideIn(); return }

                RestaurantCallFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("call_data", callSnippetData)
                        putSerializable("booking_data", bookingData)
                        // pageSource is stored under the "RESTAURANT_ID" key.
                        putInt("RESTAURANT_ID", pageSource)
                        // putAll overwrites keys that are already present. An intent extra named
                        // "call_data", "booking_data" or "RESTAURANT_ID" therefore replaces the
                        // value set just above.
                        activity.intent.extras?.let { putAll(it) }
                    }
                    FragmentHelper.replaceFragment(
                        this,
                        R.id.container_restaurant_call_fragment,
                        activity.supportFragmentManager, RESTAURANT_CALL_FRAGMENT
                    )
                }
            }
        }
    }

    /**
     * Dismisses the dialog on either button.
     */
    class DialogDismissListener : ZCustomDialog.DialogClickListener {
        override fun onNegative(zCustomDialog: ZCustomDialog) {
            zCustomDialog.dismiss()
        }

        override fun onPositive(zCustomDialog: ZCustomDialog) {
            zCustomDialog.dismiss()
        }

    }

    /**
     * Builds a timing popup from customTimings. When customTimings is null, the disclaimer and
     * both lists stay null.
     */
    override fun updateHeader(timingObject: RestaurantHeaderExtraData, messageView: View?) {
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
            var timingDisclaimer: TextData? = null
            var openingHours: List<RestaurantHeaderTimingObjectData>? = null
            var happyHours: List<RestaurantHeaderTimingObjectData>? = null

            timingObject.apply {
                customTimings?.let { timings ->
                    timingDisclaimer = timings.disclaimer
                    openingHours = timings.openingHours
                    happyHours = timings.happyHours
                }
            }

            // Each timing entry becomes one TimingViewModel wrapping a TimingObject built from its
            // timing and days. The lists stay empty when the source is null or empty.
            val openingHoursList: MutableList<TimingViewModel> = ArrayList(1)
            val happyHoursList: MutableList<TimingViewModel> = ArrayList(1)

            if (!ListUtils.isNullOrEmpty(openingHours) && openingHours != null) {
                openingHours?.forEach { timing ->
                    openingHoursList.add(
                        TimingViewModel(
                            TimingObject(
                                timing.timing,
                                timing.days
                            )
                        )
                    )
                }
            }

            if (!ListUtils.isNullOrEmpty(happyHours) && happyHours != null) {
                happyHours?.forEach { timing ->
                    happyHoursList.add(
                        TimingViewModel(
                            TimingObject(
                                timing.timing,
                                timing.days
                            )
                        )
                    )
                }
            }

            // The model is null, and no popup is shown, when both lists are empty and the
            // disclaimer text is null or empty.
            val model = if (ListUtils.isNullOrEmpty(openingHoursList)
                && ListUtils.isNullOrEmpty(happyHoursList)
                && TextUtils.isEmpty(timingDisclaimer?.text)
            ) null else TimingSectionViewModel(openingHoursList, happyHoursList, timingDisclaimer)
            model?.let {
                val binding: ItemResTimingPopupBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(
                            activity
                        ), R.layout.item_res_timing_popup, null, false
                    )
                val view = binding.root
                val width = ViewUtils.getScreenWidth()
                // Integer division trims a tenth of the screen width. For example, 1080 - 1080 /
                // 10 = 1080 - 108 = 972, and 1085 - 108 = 977.
                val finalWidth = (width - (width / 10))
                // The same width goes to the layout params and to showAtWidth, so the content and
                // the dialog match.
                view.layoutParams = LinearLayout.LayoutParams(
                    finalWidth,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                val dialog = SizedDialog(activity)
                dialog.setContentView(view)
                binding.viewmodel = model
                dialog.showAtWidth(finalWidth)
            }
        }
    }

    companion object {
        /**
         * This same tag is used both to find the existing call fragment and to add a new one, so
         * the two must match.
         */
        const val RESTAURANT_CALL_FRAGMENT: String = "CALL_FRAGMENT_POPUP"

        const val REVIEW_TAG_OVERVIEW: String = "restaurant_page_tag"

        /**
         * ANTI_HIJACKING_SOURCE and ANTI_HIJACKING_EVENT_TITLE are passed to PhotoEvents by
         * showError.
         */
        const val ANTI_HIJACKING_SOURCE: String = "shopfront"

        const val ANTI_HIJACKING_EVENT_TITLE: String = "copy_location_tapped"
    }


}
