/*
 * Handles a cancel tap during the unlock progress animation. It marks the activity as loading,
 * detaches the button's listener, stops the bar's animation, hides the overlay and restores full
 * list opacity. If the entry at index is a ButtonViewData, it is made visible again and the
 * selected button's row is refreshed. A cancellation analytics event then records the restaurant
 * id and the variant.
 */
package app.gold.unlock.view

import android.view.View
import android.widget.ProgressBar
import app.gold.unlock2.GoldUnlockViewModel
import app.gold.unlock2.GoldViewHolderFactory
import app.ui.binding3.GoldUnlockActivityBinding
import app.ui.button.viewholder.ButtonViewData
import app.analytics.event.AnalyticsEvent
import com.application.zomato.red.nitro.unlockflow.view.GoldUnlockActivity
import com.zomato.ui.lib.atom.ZButton
import d.k.d.j.e.k.r0

class UnlockCancelClickListener(val activity: GoldUnlockActivity, val button: ZButton, val progressBar: ProgressBar?, val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // isLoading is set before the animation is cleared, so UnlockAnimationListener skips the
        // unlock if an end callback still arrives.
        activity.isLoading = true
        button.setOnClickListener(null)
        progressBar?.clearAnimation()
        (activity.binding as GoldUnlockActivityBinding).progressContainer.visibility = View.GONE
        (activity.binding as GoldUnlockActivityBinding).rv.alpha = activity.fullAlpha
        val goldUnlockViewModel = activity.viewModel as GoldUnlockViewModel
        // The result for the items and index is used only when it is non-null and a
        // ButtonViewData.
        r0.H1((goldUnlockViewModel.getAdapter() as GoldViewHolderFactory).items, index)?.let {
            if(it is ButtonViewData) {
                it.visibility = View.VISIBLE
                // The refresh targets the position that indexOfItem gives for the selected button,
                // not index itself. It is skipped for a negative index or when nothing is
                // selected.
                if(index >= 0)
                    goldUnlockViewModel.selectedButtonData?.let {
                        (goldUnlockViewModel.getAdapter() as GoldViewHolderFactory).notifyItemChanged(goldUnlockViewModel.indexOfItem(it))
                    }
            }
        }

        // The event is sent after the UI reset, even when no button row was found to restore.
        AnalyticsEvent.newBuilder().apply {
            eventName = "GoldUnlockFlowUnlockCancelled"
            variable2 = "GoldUnlockFlow"
            variable4 = goldUnlockViewModel.repository.restaurantId.toString()
            variable5 = goldUnlockViewModel.repository.variant
        }.send()
    }

}
