/*
 * Shows error messages that arrive as single-use events, so each message is displayed at most once
 * through the fragment's activity interaction.
 */
package app.crystal.ui

import androidx.lifecycle.Observer
import com.library.zomato.ordering.crystalrevolution.view.CrystalFragment
import analytics.SingleEvent as ConsumableEvent

class ScratchCardObserver2<T>(private val fragment: CrystalFragment) : Observer<T> {

    override fun onChanged(error: T) {
        // The cast assumes every emitted value is a SingleEvent holding a String.
        val errorString = (error as ConsumableEvent<*>).getContentIfNotHandled() as String?
        errorString?.let {
            fragment.activityInteraction?.showError(errorString)
        }
    }
}
