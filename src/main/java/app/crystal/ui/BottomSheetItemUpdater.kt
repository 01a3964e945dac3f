/*
 * Wraps one adapter write as a Runnable: when run, it sets the stored item at the stored position,
 * or does nothing if the adapter is null.
 */
package app.crystal.ui

import com.library.zomato.ordering.crystalrevolution.view.CrystalBottomSheetFragment
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class BottomSheetItemUpdater(private val fragment: CrystalBottomSheetFragment,
                             private val position: Int, private val item: UniversalRvData)
    : Runnable {

    override fun run() {
        fragment.adapter?.setItemAt(position, item)
    }
}
