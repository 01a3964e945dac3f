/*
 * Handles a tap on a toggle button. It records a view of the button, flips the shared data's
 * selection and sends tracking with the new state. It then notifies the interaction listener with
 * the data and id.
 */
package app.snippet.support

import android.view.View

import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.button.ToggleButtonData

import app.action.listener.ToggleInteractionListener
import d.b.b.a.cache.CacheStore

class ToggleButtonClickListener (s: Int, val button: ZButton, val data: ToggleButtonData,
                                 val interactionListener: ToggleInteractionListener?,
                                 val id: String) : View.OnClickListener {
    override fun onClick(view: View?) {
        CacheStore.appCommunicator?.trackView(button)
        data.isSelected = !data.isSelected
        val valueMap = mutableMapOf<String, Int>()
        CacheStore.appCommunicator?.run {
            // The map holds one entry, keyed by device id, with 1 if the toggle is now selected
            // and 0 otherwise; with no communicator the map stays empty.
            valueMap[getDeviceId()] = if (data.isSelected) 1 else 0
        }
        CacheStore.appCommunicator?.trackingListener?.onTrackingUpdate(data.trackingDataList,
                data.cleverTapTrackingDataList, valueMap)
        interactionListener?.onToggleInteracted(data, id)
    }
}
