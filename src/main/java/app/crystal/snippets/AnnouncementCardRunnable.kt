package app.crystal.snippets

import android.view.View
import app.view.ids.ViewIds

/**
 * Posted on the announcement card by AnnouncementViewHolder.bindData, so it runs after the card's
 * next layout pass: it records the card's measured height as the height of the form the card shows
 * (case 0 expanded, case 1 contracted) and as the holder's current height, which
 * applyCollapseProgress scales from. A card that is gone or not found leaves the heights as they
 * were.
 */
class AnnouncementCardRunnable(private val case: Int, private val holder: AnnouncementViewHolder) : Runnable {
    override fun run() {
        val card = holder.itemView?.findViewById<View>(ViewIds.announcement_card) ?: return
        if (card.visibility == View.GONE) return
        val height = card.height
        if (case == 0) holder.expandedHeight = height else holder.contractedHeight = height
        holder.currentHeight = height
    }
}
