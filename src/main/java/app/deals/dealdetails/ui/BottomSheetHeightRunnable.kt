/*
 * Runnable that fits the deal-details bottom sheet to its content once the content has laid out,
 * and then resets the sheet state.
 */
package app.deals.dealdetails.ui

import android.view.View
import android.view.ViewGroup
import com.application.zomato.deals.dealDetails.view.BottomSheetDealDetails
import com.google.android.material.bottomsheet.BottomSheetBehavior
import d.k.d.j.e.k.r0

/**
 * Posted by DealDetailsListObserver after new items are set, so it reads the root view's height
 * after layout.
 */
class BottomSheetHeightRunnable(val dealDetailsHolder: DealDetailsListObserver) : Runnable {
    override fun run() {
        // Without a root view nothing runs. Without a behavior the sheet state is still reset.
        dealDetailsHolder.dealDetails.view?.let { root ->
            dealDetailsHolder.dealDetails.bottomSheetBehavior?.let { behavior ->
                val maxHeight = dealDetailsHolder.dealDetails.maxHeight
                // Peek height is capped at maxHeight. A root of 900 px with a maxHeight of 600
                // peeks at 600, and a root of 400 peeks at 400.
                behavior.setPeekHeight(if (root.height > maxHeight) maxHeight else root.height)
                (root.parent as? View)?.let {
                    // With an automatic peek height the parent fills its container; otherwise it
                    // takes the behavior's peek height.
                    r0.E3(
                        it,
                        if (behavior.peekHeight == BottomSheetBehavior.PEEK_HEIGHT_AUTO) {
                            ViewGroup.LayoutParams.MATCH_PARENT
                        } else {
                            behavior.peekHeight
                        }
                    )
                }
            }
            // Runs after the peek height change so that the reset acts on the new height.
            BottomSheetDealDetails.resetSheetState(dealDetailsHolder.dealDetails)
        }
    }
}
