/*
 * Wraps a call to showSimilarRestaurant for later execution. The rating and name come from shared
 * Ref holders that are read only when run executes, so values written after construction still
 * reach the call.
 */
package restaurant.listeners

import com.application.zomato.newRestaurant.view.TabbedRestaurantActivity
import com.zomato.zdatakit.restaurantModals.StrippedRestaurantCompact
import kotlin.jvm.internal.Ref

class TrackingRunnable(
    private val compact: StrippedRestaurantCompact,
    private val ratingRef: Ref.DoubleRef,
    private val nameRef: Ref.ObjectRef<String?>,
    private val activity: TabbedRestaurantActivity
) : Runnable {
    override fun run() {
        activity.fragmentActivityHelper?.showSimilarRestaurant(
            compact,
            ratingRef.element,
            nameRef.element,
            ""
        )
    }
}
