/*
 * Builds at most eight RatingStreakItemViewModel entries from a streak item, and each entry
 * carries its index and the capped total. streakItems is replaced only when a non-empty array
 * arrives. For a null item or an empty array, streakCount becomes 0 and the earlier list is kept.
 */
package app.restaurant.feed

import app.ui.adapter.AdapterItemViewModel
import com.zomato.restaurantkit.newRestaurant.data.RatingStreak
import com.zomato.restaurantkit.newRestaurant.viewmodel.ResRatingStreakData
import kotlin.math.min

class RatingStreakViewModel : AdapterItemViewModel<Any?>() {
    var streakData: ResRatingStreakData? = null

    var streakItems: ArrayList<RatingStreakItemViewModel>? = null


    var streakCount = 0

    override fun setItem(o1: Any?) {

        streakData = o1 as ResRatingStreakData?
        // at most 8 streak entries are shown
        streakCount = min(streakData?.ratingStreakArray?.size ?: 0, 8)


        val streakData1 = streakData

        if (streakData1 != null) {
            val streakArray = streakData1.ratingStreakArray?.takeIf(ArrayList<RatingStreak>::isNotEmpty)

            if (streakArray != null) {
                streakItems = ArrayList<RatingStreakItemViewModel>()

                // Ten entries give a streakCount of 8 and items for indices 0 to 7, and three
                // entries give a count of 3 with indices 0 to 2.
                for ((index, streak) in streakArray.withIndex()) {
                    if (index < 8) {
                        // The !! throws if an element of the array is null, and every item gets
                        // the same capped streakCount.
                        streakItems?.add(RatingStreakItemViewModel(streak!!.rating, streakCount, index, streak!!.colorData))
                    }
                }
            }
        }

        // Observers are notified once, after both streakCount and the list are updated.
        notifyChange()
    }

    companion object
}
