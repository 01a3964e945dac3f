/*
 * Drives a like/dislike pair for a user recommendation. setItem maps the item's action (1, -1 or
 * 0) to icon text and colours, and the shared click listener computes the next action and reports
 * it to LikeActionListener. The click never edits the item or the display fields itself, so the
 * view changes only when new data arrives through setItem. Icon strings and the two colours are
 * resolved once, at construction.
 */
package app.restaurant.header

import android.view.View
import android.widget.Toast
import app.network.util.NetworkUtils
import app.resources3.ResourceUtils
import app.ui.adapter.AdapterItemViewModel
import app.ui.animation2.PressScaleEffect
import com.application.zomato.R
import com.application.zomato.newRestaurant.models.UserRecommendationData

class UserRecommendationViewModel(var listener: LikeActionListener?) : AdapterItemViewModel<Any>() {

    lateinit var item: UserRecommendationData
    /**
     * Both colours start at 0 and get a real value only once setItem sees an action of 1, -1 or 0.
     */
    var likeColor: Int = 0
    var dislikeColor: Int = 0
    var likeFilledText: String = ResourceUtils.getString(R.string.thumb_up_filled)
    var likeOutlineText: String = ResourceUtils.getString(R.string.thumb_up_empty)
    var dislikeFilledText: String = ResourceUtils.getString(R.string.iconfont_dislike_filled)
    var dislikeOutlineText: String = ResourceUtils.getString(R.string.iconfont_dislike_outline)
    var greenColor: Int = ResourceUtils.getColorById(R.color.color_green)
    var blackColor: Int = ResourceUtils.getColorById(R.color.color_black)
    var likeText: String = likeOutlineText
    var dislikeText: String = dislikeOutlineText
    var clickListener: View.OnClickListener

    var tracker: PressScaleEffect = PressScaleEffect(null)

    init {
        // Presses animate even when offline; without a network, only a toast appears and the
        // listener is not called.
        clickListener = View.OnClickListener { view ->
            tracker.animatePress(view)
            if (NetworkUtils.isNetworkAvailableIn(view.context.applicationContext)) {
                val id = view.id
                // item is lateinit, so a tap with a network available before setItem has run
                // throws.
                val action = item.action
                // Tapping the active choice clears it: like with action 1 sends 0, and like with 0
                // or -1 sends 1. Dislike mirrors this with -1, and any other view id sends 0.
                val listenerAction = when (id) {
                    R.id.iconfont_like -> {
                        if (action == 0 || action == -1) 1 else 0
                    }
                    R.id.iconfont_dislike ->
                        if (action == 0 || action == 1) -1 else 0
                    else -> 0
                }
                listener?.onActionSelected(listenerAction)
            } else {
                Toast.makeText(
                    view.context.applicationContext,
                    ResourceUtils.getString(R.string.no_internet_message),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    interface LikeActionListener {
        fun onActionSelected(action: Int)
    }


    override fun setItem(data: Any) {
        item = data as UserRecommendationData

        val action = item.action
        // Any other action value leaves the previous text and colours in place.
        when (action) {
            1 -> {
                likeText = likeFilledText
                likeColor = greenColor
                dislikeText = dislikeOutlineText
                dislikeColor = blackColor
            }
            -1 -> {
                likeText = likeOutlineText
                likeColor = blackColor
                dislikeText = dislikeFilledText
                dislikeColor = greenColor
            }
            0 -> {
                likeText = likeOutlineText
                likeColor = blackColor
                dislikeText = dislikeOutlineText
                dislikeColor = blackColor
            }
        }

        notifyPropertyChanged(338)
        notifyPropertyChanged(174)
        notifyPropertyChanged(337)
        notifyPropertyChanged(173)

        item.action = action
        notifyChange()
    }

}
