/*
 * Each refresh event, whatever its Long payload and even when null, makes the fragment schedule a
 * delayed update.
 */
package app.crystal.ui

import analytics.SingleEvent
import androidx.lifecycle.Observer
import com.library.zomato.ordering.crystalrevolution.view.CrystalFragment

class CrystalRefreshObserver(private val fragment: CrystalFragment) : Observer<SingleEvent<Long>?> {

    override fun onChanged(t: SingleEvent<Long>?) {
        fragment.scheduleDelayedUpdate()
    }

}
