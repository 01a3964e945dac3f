/*
 * When run, asks ViewUtils.showTooltipFull for a tooltip on the fragment's header title, with the
 * tour_message_switch_order text and the ok string; if the fragment has no view, the anchor passed
 * is null.
 */
package app.crystal.ui

import app.view.ids.StringRes
import app.view.ids.ViewIds
import com.library.zomato.ordering.crystalrevolution.view.CrystalFragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZTextView
import app.resources3.ResourceUtils

class TourMessageRunnable(private val fragment : CrystalFragment) : Runnable {

    override fun run() {
        ViewUtils.showTooltipFull(fragment.context, fragment.view?.findViewById<ZTextView>(ViewIds.header_title), 0.toLong(),
                fragment.getString(StringRes.tour_message_switch_order),
                ResourceUtils.getString(StringRes.ok), true, true,
                true, false, null)
    }
}
