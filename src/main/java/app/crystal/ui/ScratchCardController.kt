/*
 * Sets up the bottom scratch card screen when the controller is built. It does so only if the
 * floating data is of the scratch card type and carries details. If a ScratchCardBottomFragment
 * already exists under its tag, nothing happens, so building another controller does not stack
 * duplicates. Otherwise a new fragment is created with shared-element enter and return
 * transitions, replaces the container's content and joins the back stack. An impression event is
 * then logged. The init block depends on sharedElementTransition being declared above it, because
 * Kotlin runs property initializers and init blocks in source order.
 */
package app.crystal.ui

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import app.view.ids.TransitionIds
import app.analytics2.AnalyticsEvents2 as AnalyticsEvents
import app.crystal.viewmodel.CrystalContextHandler
import com.library.zomato.ordering.crystalrevolution.data.FloatingViewData
import com.library.zomato.ordering.crystalrevolution.tracking.data.ScratchCardTrackingData
import com.library.zomato.ordering.crystalrevolution.view.ScratchCardBottomFragment

class ScratchCardController(
    val mContext: Context,
    val fragmentManager: FragmentManager,
    val containerView: View,
    val dataSource: CrystalContextHandler?,
    val floatingData: FloatingViewData?,
    val trackingData: ScratchCardTrackingData
) {

    private val cardType = "scratch_card"
    var sharedElementTransition: Transition =
        TransitionInflater.from(mContext).inflateTransition(TransitionIds.shared_element)

    /**
     * Lets the card UI report a container action and whether it succeeded.
     */
    interface ScratchCardCallback {
        fun onContainerAction(sourceView: View?, success: Boolean)
    }

    init {
        if (floatingData?.type == cardType) {
            val scratchCardDetails = floatingData?.scratchCardDetails
            scratchCardDetails?.let {
                val topLevelFragment =
                    fragmentManager.findFragmentByTag("ScratchCardBottomFragment")
                // A missing fragment, or one of another class under this tag, both lead to adding
                // a new fragment.
                if (topLevelFragment as? ScratchCardBottomFragment == null) {
                    val scratchCardBottomFragment =
                        ScratchCardBottomFragment.newInstance(it, trackingData)
                    scratchCardBottomFragment.sharedElementEnterTransition =
                        sharedElementTransition
                    scratchCardBottomFragment.sharedElementReturnTransition =
                        sharedElementTransition
                    fragmentManager.commit {
                        replace(
                            containerView.id,
                            scratchCardBottomFragment,
                            "ScratchCardBottomFragment"
                        )
                        // A back press pops this transaction and removes the card.
                        addToBackStack(null)
                    }
                    AnalyticsEvents.trackO2CrystalScratchCardAction(
                        trackingData,
                        it.amount?.toString() ?: "",
                        ScratchCardTrackingData.EVENT_IMPRESSION
                    )
                }
            }
        }
    }
}
