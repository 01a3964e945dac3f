/*
 * Keeps the search screen's gold toggle in step with its LiveData. Data whose clickAction is null
 * is handled exactly like no data: null is bound and the toggle margins are switched off.
 */
package app.map

import androidx.lifecycle.Observer
import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.library.zomato.ordering.searchv14.goldtoggle.ToggleData

class GoldToggleObserver(private val fragment: SearchV14Fragment) : Observer<ToggleData?> {

    override fun onChanged(data: ToggleData?) {
        val hasData = data?.clickAction != null
        if (hasData) {
            fragment.bindGoldToggle(data)
            fragment.updateToggleButtonMargins(true)
        } else {
            // When hiding, the margins are updated before binding; when showing, the order is
            // reversed.
            fragment.updateToggleButtonMargins(false)
            fragment.bindGoldToggle(null)
        }
    }
}
