/*
 * Contracts the held announcement card with animation when run; bindData posts it 2500 ms after
 * the first titled bind.
 */
package app.crystal.snippets

import android.view.View
import com.library.zomato.ordering.crystalrevolution.data.AnnouncementData

class ShowAnnouncementRunnable(val holder: AnnouncementViewHolder, val data: AnnouncementData?) : Runnable {
    override fun run() {
        AnnouncementViewHolder.showContractedAnimated(holder, data, true, View.VISIBLE)
    }
}
