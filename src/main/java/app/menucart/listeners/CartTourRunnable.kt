/*
 * Starts an intro tour on the cart row picked by the tour type. If the target row is in the
 * visible range and its view is found, the tour is shown at once and the method returns. In every
 * other case, it may start a smooth scroll toward the row and then posts CartTourPostRunnable 400
 * ms later, which looks the row up again.
 */
package app.menucart.listeners

import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.menucart.tours.DeliveryInstructionTour
import app.menucart.tours.OfseTour
import app.menucart.tours.OtofTour
import com.library.zomato.ordering.menucart.models.CartDeliveryInstructionData
import com.library.zomato.ordering.menucart.models.CartUserInfoData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOnTimeOrFreeData
import com.library.zomato.ordering.menucart.views.CartFragment
import com.zomato.ui.android.tour.models.TourData
import com.zomato.ui.android.tour.models.TourType
import kotlin.jvm.internal.Ref

class CartTourRunnable(val tourData: TourData, val cartFragment: CartFragment) : Runnable {
    override fun run() {
        // Nothing happens when the fragment has no activity or the activity is finishing.
        val context = cartFragment.activity ?: return
        if (context.isFinishing) return

        // Both indices fall back to -1 when the layout manager is not a LinearLayoutManager, which
        // makes the visible-range check below fail.
        val lastVisibleItemIndex = (cartFragment.recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1
        val firstVisibleItemIndex = (cartFragment.recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1
        val cartItems = cartFragment.adapter.items

        // Position of the item the tour points at, -1 if there is none
        val index = cartItems.indexOfFirst { item ->
            tourData.id == TourType.OFSE_TOUR && item is CartUserInfoData ||
                tourData.id == TourType.OTOF_TOUR && item is CartOnTimeOrFreeData ||
                tourData.id == TourType.DELIVERY_INSTRUCTION_TOUR && item is CartDeliveryInstructionData
        }

        var view: View? = null
        // Example: with rows 2 to 6 visible, a target at 4 is looked up directly. A target at 9
        // takes the scroll branch, and -1 takes neither branch.
        if (firstVisibleItemIndex != -1 && index >= firstVisibleItemIndex && lastVisibleItemIndex != -1 && index <= lastVisibleItemIndex) {
            // The row is looked up by its adapter index, not by its child position.
            view = cartFragment.recyclerView.layoutManager?.findViewByPosition(index)
            view?.let {
                when (tourData.id) {
                    TourType.OFSE_TOUR -> OfseTour.showIntroTour(context, it, cartFragment.dialog?.window, tourData)
                    TourType.OTOF_TOUR -> OtofTour.showIntroTour(context, it, cartFragment.dialog?.window, tourData)
                    TourType.DELIVERY_INSTRUCTION_TOUR -> DeliveryInstructionTour.showIntroTour(context, it, cartFragment.dialog?.window, tourData)
                    else -> {}
                }
                return
            }
        } else if (index >= 0 && index < cartFragment.adapter.itemCount) {
            cartFragment.smoothScroller?.apply {
                targetPosition = index
            }
            cartFragment.recyclerView.layoutManager?.startSmoothScroll(cartFragment.smoothScroller)
        }

        // The reference starts with the view found here, or null, and CartTourPostRunnable
        // overwrites it with its own lookup.
        Handler().postDelayed(CartTourPostRunnable(Ref.ObjectRef<View?>().apply { element = view }, context, this), 400)
    }
}
