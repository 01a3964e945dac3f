/*
 * Touch listener tied to one announcement holder and its data. A press followed by a release calls
 * AnnouncementViewHolder.refreshAnnouncement with that pair.
 */
package app.crystal.snippets

import android.view.MotionEvent
import android.view.View
import com.library.zomato.ordering.crystalrevolution.data.AnnouncementData

class AnnouncementTouchListener(val holder: AnnouncementViewHolder, val data: AnnouncementData): View.OnTouchListener{
    var fire = false
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Only an up event that follows a down event refreshes the announcement
        when(event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> fire = true
            MotionEvent.ACTION_UP -> {
                if(fire){
                    AnnouncementViewHolder.refreshAnnouncement(holder, data)
                }
            }
        }
        // Returning true consumes every event, moves and cancels included, so the view's own touch
        // and click handling never receives them.
        return true
    }
}
