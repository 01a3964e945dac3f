/*
 * Counts down before the close control appears: each tick shows the whole seconds left in the
 * timer text, and on finish the timer is hidden, the close button shown and the fragment marked
 * loaded.
 */
package app.talratec

import android.os.CountDownTimer
import android.view.View
import app.view.ids.ViewIds
import com.library.zomato.ordering.crystalrevolution.data.snippets.gold.CrystalGoldPlanTimer
import com.library.zomato.ordering.fpa.FullPageAdsFragment
import com.zomato.ui.lib.atom.ZCircularTextView
import com.zomato.ui.lib.atom.ZIconFontTextView

class TalraTecCountdownTimer(
    val fragment: FullPageAdsFragment,
    timer: CrystalGoldPlanTimer?,
    endTime: Long,
    interval: Long
) : CountDownTimer(endTime, interval) {

    override fun onFinish() {
        fragment.view?.findViewById<ZCircularTextView>(ViewIds.timerText)?.visibility = View.GONE
        fragment.view?.findViewById<ZIconFontTextView>(ViewIds.closeButton)?.visibility = View.VISIBLE
        fragment.loaded.set(true)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors, so 4,999 ms left shows 4.
        fragment.view?.findViewById<ZCircularTextView>(ViewIds.timerText)?.text = (millisUntilFinished / 1000).toString()
    }
}
