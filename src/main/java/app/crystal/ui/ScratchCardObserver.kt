/*
 * On any Boolean change, whatever its value, checks for a fragment tagged ScratchCardTopFragment
 * and, if it is absent, tells the SDK the card was not shown.
 */
package app.crystal.ui

import androidx.lifecycle.Observer
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.crystalrevolution.view.CrystalFragment

class ScratchCardObserver(private val fragment: CrystalFragment) : Observer<Boolean> {

    override fun onChanged(it: Boolean?) {
        fragment.apply {
            // A null scratch card manager or a null fragment manager also counts as not found, so
            // the SDK call still happens.
            if (scratchCardManager?.fragmentManager?.findFragmentByTag("ScratchCardTopFragment") == null) {
                OrderSDK.getInstance().sdkInterface.onScratchCardNotShown(activity, viewModel?.subtitle)
            }
        }
    }
}
