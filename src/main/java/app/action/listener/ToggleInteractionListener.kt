package app.action.listener

import com.zomato.ui.lib.data.button.ToggleButtonData

/**
 * Both the toggle data and its id may be null when a toggle changes.
 */
interface ToggleInteractionListener {
    fun onToggleInteracted(toggleButtonData: ToggleButtonData?, id: String?)
}
