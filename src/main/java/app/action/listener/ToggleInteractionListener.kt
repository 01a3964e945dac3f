package app.action.listener

import com.zomato.ui.lib.data.button.ToggleButtonData

/**
 * The toggle data may be null when a toggle changes; the id names the snippet it belongs to.
 */
interface ToggleInteractionListener {
    fun onToggleInteracted(toggleButtonData: ToggleButtonData?, id: String)
}
