/*
 * Runs after CartTourRunnable's delay to show the intro tour once the target row may have been
 * scrolled into view. It finds the adapter position of the row matching the tour type and looks up
 * its view holder. It stores that row's view in the shared reference and, if a view was found,
 * shows the tour for that type over it.
 */
package app.menucart.listeners

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.menucart.tours.DeliveryInstructionTour
import app.menucart.tours.OfseTour
import app.menucart.tours.OtofTour
import com.library.zomato.ordering.menucart.models.CartDeliveryInstructionData
import com.library.zomato.ordering.menucart.models.CartUserInfoData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOnTimeOrFreeData
import com.zomato.ui.android.tour.models.TourType
import kotlin.jvm.internal.Ref

class CartTourPostRunnable(private val ref: Ref.ObjectRef<View?>, private val activity: FragmentActivity, private val runner: CartTourRunnable) : Runnable {
    override fun run() {
        // Position of the item the tour points at, -1 if there is none
        val index = runner.cartFragment.adapter.items.indexOfFirst { item ->
            runner.tourData.id == TourType.OFSE_TOUR && item is CartUserInfoData ||
                runner.tourData.id == TourType.OTOF_TOUR && item is CartOnTimeOrFreeData ||
                runner.tourData.id == TourType.DELIVERY_INSTRUCTION_TOUR && item is CartDeliveryInstructionData
        }
        // When the index is -1 or the row is not laid out, this returns null. The reference is
        // then cleared and no tour is shown.
        val viewHolder = runner.cartFragment.recyclerView.findViewHolderForAdapterPosition(index)
        ref.element = viewHolder?.itemView
        ref.element?.let {
            when (runner.tourData.id) {
                TourType.OFSE_TOUR -> OfseTour.showIntroTour(activity, it, runner.cartFragment.dialog?.window, runner.tourData)
                TourType.OTOF_TOUR -> OtofTour.showIntroTour(activity, it, runner.cartFragment.dialog?.window, runner.tourData)
                TourType.DELIVERY_INSTRUCTION_TOUR -> DeliveryInstructionTour.showIntroTour(activity, it, runner.cartFragment.dialog?.window, runner.tourData)
                else -> {}
            }
        }
    }
}
