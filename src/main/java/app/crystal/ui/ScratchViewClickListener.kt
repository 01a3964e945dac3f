/*
 * Reports a tap on the scratch card to the fragment's listener. A card already scratched reports
 * success with no source view. Otherwise it passes the scratch container as the source view and
 * reports success as false.
 */
package app.crystal.ui

import android.view.View
import app.view.ids.ViewIds
import com.library.zomato.ordering.crystalrevolution.view.ScratchCardTopFragment
import com.zomato.ui.lib.atom.ZScratchView

class ScratchViewClickListener(private val fragment: ScratchCardTopFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val scratchview = fragment.view?.findViewById<ZScratchView?>(ViewIds.scratchview)
        if (scratchview?.isScratched() == true) {
            fragment.listener?.onContainerAction(null, true)
        } else {
            // requireView throws if the fragment's view has been destroyed.
            fragment.listener?.onContainerAction(fragment.requireView().findViewById(ViewIds.scratchviewcontainer), false)
        }
    }
}
