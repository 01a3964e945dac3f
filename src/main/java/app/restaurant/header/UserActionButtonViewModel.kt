/*
 * Handles taps on one restaurant action-bar button and routes each button type to a
 * RestaurantReviewView callback. For the bookmark type, it first flips the bookmarked flag locally
 * for logged-in users, adjusting the badge count and title text, and notifies bindings. After that
 * it reports the resulting flag to the interaction. Taps do nothing when there is no button or
 * when its data marks it as unavailable.
 */
package app.restaurant.header

import android.view.View
import app.data2.AppUtils
import app.restaurant.collection.RestaurantReviewView
import app.resources3.ResourceUtils
import app.ui.animation.BounceAnimator
import com.akamai.android.sdk.R
import com.application.zomato.newRestaurant.models.data.v14.BookmarkUserActionButtonData
import com.application.zomato.newRestaurant.models.data.v14.UserActionButton
import com.zomato.commons.helpers.NumberUtils
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.ViewModel
import com.zomato.zdatakit.restaurantModals.BottomSheetType

/**
 * This is the isEnabled value that marks a button unavailable; null data never matches it, so such
 * buttons still react.
 */
private const val UNAVAILABLE: Int = 0

class UserActionButtonViewModel(
    @JvmField val button: UserActionButton?,
    val interaction: RestaurantReviewView?
) : ViewModel() {

    fun onClick(view: View) {
        if (button == null || button.data?.isEnabled == UNAVAILABLE) {
            return
        }

        // The icon is looked up inside the tapped view; if it is missing, the bounce is skipped
        // but the action still runs.
        val iconView = view.findViewById<ZIconFontTextView>(R.id.icon)

        iconView?.let {
            when (button.type) {
                UserActionButton.BOOKMARK_TYPE -> {
                    BounceAnimator.getInstance(null).scaleAnimate(iconView, 100, 0.7f, 0.2f, 0.1f)
                }
            }
        }

        when (button.type) {
            UserActionButton.BOOKMARK_TYPE -> {
                // This is set only when a logged-in user bookmarks; in every other case
                // updateActionItem receives null.
                var feedbackAction: ActionItemData? = null

                (button.data as? BookmarkUserActionButtonData)?.let { bookmarkButtonData ->

                    if (AppUtils.isLoggedIn()) {
                        // Only an explicit false takes the bookmark path; a null flag falls to the
                        // else branch and is treated as un-bookmarking.
                        if (((button.data as? BookmarkUserActionButtonData)?.bookmarked?.not()) == true) {
                            // With a count of 41, the badge becomes the formatted 42; a null count
                            // leaves everything unchanged and feedbackAction null.
                            bookmarkButtonData.count?.toInt()?.let {
                                feedbackAction = bookmarkButtonData.actionItemData
                                bookmarkButtonData.badge = NumberUtils.formatCount(it.inc())
                                bookmarkButtonData.title = TextData(
                                    ResourceUtils.getString(com.application.zomato.R.string.bookmarked_restaurant_page),
                                    bookmarkButtonData.title?.color,
                                    bookmarkButtonData.title?.font
                                )
                                bookmarkButtonData.bookmarked = true
                            }
                        } else {
                            // On the reverse path, a count of 42 gives a badge of the formatted 41
                            // and clears the flag; a null count skips the update.
                            bookmarkButtonData.count?.let {
                                val title = ResourceUtils.getString(com.application.zomato.R.string.bookmark_restaurant_page)

                                bookmarkButtonData.badge = NumberUtils.formatCount(it.toInt().dec())
                                bookmarkButtonData.title = TextData(
                                    title,
                                    bookmarkButtonData.title?.color,
                                    bookmarkButtonData.title?.font
                                )
                                bookmarkButtonData.bookmarked = false
                            }
                        }

                        notifyChange()
                    }
                    // This runs for logged-out users too, with the flag unchanged; a null flag
                    // counts as not bookmarked.
                    interaction?.updateActionItem(
                        1,
                        bookmarkButtonData.bookmarked == true,
                        "source_user_action_bar",
                        feedbackAction
                    )

                    // Notifies on every bookmark tap, including logged-out ones where nothing
                    // local changed.
                    notifyChange()
                }
            }
            // Each non-bookmark type forwards to a single interaction callback; with a null
            // interaction, these taps do nothing.
            UserActionButton.REVIEW_TYPE -> interaction?.setRatingValue(
                "res_page_star",
                Int.MIN_VALUE.toDouble()
            )
            UserActionButton.PHOTO_TYPE -> interaction?.showActionFeedback(
                2, true, "source_user_action_bar"
            )
            UserActionButton.SHARE_TYPE -> interaction?.showToast("source_user_action_bar")
            UserActionButton.DIRECTION_TYPE -> interaction?.showBottomSheet(
                ResourceUtils.getString(com.application.zomato.R.string.map), BottomSheetType.MAP
            )
            UserActionButton.REPORT_TYPE -> interaction?.shareText("source_user_action_bar")
            else -> ResourceUtils.getString(com.application.zomato.R.string.iconfont_navbar_bookmark_thick)
        }

    }

    companion object
}
