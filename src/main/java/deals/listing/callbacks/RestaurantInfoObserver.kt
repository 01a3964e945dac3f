/*
 * Applies restaurant header info to the fragment. Non-null data is bound to the rating snippet,
 * the basic info layout is shown and its padding adjusted; null hides the layout.
 */
package deals.listing.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.application.zomato.deals.dealsListing.view.DealsPageFragment
import com.library.zomato.ordering.restaurant.rendererdata.RestaurantBasicInfoRendererData

class RestaurantInfoObserver(val fragment: DealsPageFragment) : Observer<RestaurantBasicInfoRendererData?> {
    override fun onChanged(data: RestaurantBasicInfoRendererData?) {
        if (data != null) {
            fragment.ratingSnippet?.bindData(data)
            fragment.basicInfoLayout?.visibility = View.VISIBLE
            // Posting defers the padding change to a later pass of the layout's message queue,
            // after the visibility change has been applied.
            fragment.basicInfoLayout?.post(PaddingRunnable(this@RestaurantInfoObserver))
            return
        }
        fragment.basicInfoLayout?.visibility = View.GONE
    }
}
