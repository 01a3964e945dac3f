/*
 * Sets the top padding of the fragment's basic info layout to the sushi_spacing_base dimension,
 * keeping its start, end and bottom padding; it does nothing when the layout is null.
 */
package deals.listing.callbacks

import com.application.zomato.R

class PaddingRunnable(private val observer: RestaurantInfoObserver) : Runnable {
    override fun run() {
        val basicInfoLayout = observer.fragment.basicInfoLayout
        if (basicInfoLayout != null) {
            basicInfoLayout.setPadding(basicInfoLayout.getPaddingStart(), basicInfoLayout.getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_base), basicInfoLayout.getPaddingEnd(), basicInfoLayout.getPaddingBottom())
        }
    }
}
