/*
 * Turns a rating-histogram item into one HistogramItemViewModel per histogram entry, so that each
 * entry can be bound on its own. setItem replaces the data, rebuilds the list from scratch and
 * then notifies observers once.
 */
package app.restaurant.feed

import app.ui.adapter.AdapterItemViewModel
import com.zomato.restaurantkit.newRestaurant.data.Histogram
import com.zomato.restaurantkit.newRestaurant.viewmodel.ResRatingHistogramData

class RatingHistogramViewModel : AdapterItemViewModel<Any>() {

    var histogramData: ResRatingHistogramData? = null

    var histogramItems: ArrayList<HistogramItemViewModel>? = null


    override fun setItem(o1: Any?) {
           histogramData = o1 as ResRatingHistogramData?

        val histData = histogramData
        // The list is reset before the checks, so a new item never leaves the previous item's
        // entries in place.
        histogramItems = null

        if (histData != null) {
            // takeIf turns an empty list into null, so an empty array and a missing array take the
            // same path; three entries give three item view models.
            val histArray = histData.histogramArray?.takeIf(ArrayList<Histogram>::isNotEmpty)

            if (histArray != null) {
                // When there is no data or an empty list, histogramItems stays cleared
                // and no items are built.
                histogramItems = ArrayList<HistogramItemViewModel>()

                for (hist in histArray) {
                    histogramItems?.add(HistogramItemViewModel(hist))
                }
            }
        }

        // Observers are notified even when the list ended up null.
        notifyChange()
    }
}
