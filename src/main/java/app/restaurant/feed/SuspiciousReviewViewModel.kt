/*
 * Prepares a flagged-review row: stores the data, prefixes its spam text, sets one info icon
 * string with one red colour, and then notifies observers.
 */
package app.restaurant.feed

import app.resources3.ResourceUtils
import app.ui.adapter.AdapterItemViewModel
import app.ui.databinding2.ColorIds
import app.ui.databinding2.StringIds
import com.zomato.restaurantkit.newRestaurant.viewmodel.SuspiciousReviewData

class SuspiciousReviewViewModel : AdapterItemViewModel<Any?>() {

    @JvmField var reviewData: SuspiciousReviewData? = null

    @JvmField var spamText: String? = null
    @JvmField var messages: Array<String>? = null
    @JvmField var colors: IntArray? = null

    override fun setItem(o1: Any?) {
        // If the spam text is null, StringBuilder appends the word null, so the result is "$
        // null".
        reviewData = o1 as SuspiciousReviewData?
        spamText = StringBuilder("$ ").append(reviewData?.spamText).toString()
        // messages and colors are parallel one-element arrays, so the icon at index 0 pairs with
        // the red colour at index 0.
        messages = arrayOf( ResourceUtils.getString(StringIds.icon_font_info_line))
        // assigning red color icon
        colors = intArrayOf( ResourceUtils.getColorById(ColorIds.color_red))
        notifyChange()

    }
}
