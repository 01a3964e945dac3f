/*
 * Wraps one histogram entry for binding, together with a fixed table of the five rating colours.
 */
package app.restaurant.feed

import app.resources2.ColorRes
import com.zomato.restaurantkit.newRestaurant.data.Histogram
import com.zomato.ui.lib.utils.rv.ViewModel

class HistogramItemViewModel(@JvmField val histogram: Histogram) : ViewModel() {

    /**
     * Five entries, ordered from the rating-one colour through the rating-five colour.
     */
    @JvmField val ratingColors: IntArray = intArrayOf(
        ColorRes.z_color_rating_one,
        ColorRes.z_color_rating_two,
        ColorRes.z_color_rating_three,
        ColorRes.z_color_rating_four,
        ColorRes.z_color_rating_five
    )
}
