/*
 * Ignores the observed value itself: every emission just makes the bottom sheet fragment re-run
 * updateItemVisibility.
 */
package app.crystal.ui

import androidx.lifecycle.Observer
import com.library.zomato.ordering.crystalrevolution.view.CrystalBottomSheetFragment

class BottomSheetRefreshObserver<T>(private val fragment: CrystalBottomSheetFragment) : Observer<T> {

    override fun onChanged(t: T) {
        fragment.updateItemVisibility()
    }
}
