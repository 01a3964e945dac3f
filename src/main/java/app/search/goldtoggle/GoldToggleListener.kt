/*
 * Forwards gold toggle check changes to an optional wrapped listener and refreshes the holder's
 * icon and track background right away. When the toggle's click action carries deeplink data, the
 * wrapped listener is told after 300 ms and gold_switch is reset to unchecked at 800 ms; otherwise
 * it is told at once.
 */
package app.search.goldtoggle

import android.os.Handler
import android.widget.CompoundButton
import android.widget.Switch
import app.view.ids.ViewIds
import com.library.zomato.ordering.searchv14.goldtoggle.ToggleData
import com.zomato.ui.lib.data.action.DeeplinkActionData

class GoldToggleListener(
    private val viewHolder: GoldToggleViewHolder,
    private val toggleData: ToggleData,
    private val listener: CompoundButton.OnCheckedChangeListener?
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (toggleData.clickAction?.actionData is DeeplinkActionData) {
            // Handler() uses the calling thread's looper, and both delays count from this moment.
            val handler = Handler()
            handler.postDelayed(Runnable {
                listener?.onCheckedChanged(
                    buttonView,
                    isChecked
                )
            }, 300)
            handler.postDelayed(Runnable {
                val goldSwitch =
                    viewHolder.itemView.findViewById<Switch>(
                        ViewIds.gold_switch
                    )
                goldSwitch.isChecked = false
            }, 800)
        } else {
            listener?.onCheckedChanged(buttonView, isChecked)
        }
        viewHolder.updateIcon(toggleData)
        viewHolder.updateTrackBackground(toggleData)
    }
}
