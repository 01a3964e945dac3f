/*
 * Replaces the whole bottom sheet list with each observed value, which is cast to a list of
 * UniversalRvData; a null value becomes an empty list.
 */
package app.crystal.ui

import androidx.lifecycle.Observer
import com.library.zomato.ordering.crystalrevolution.view.CrystalBottomSheetFragment
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class BottomSheetListObserver<T>(private val fragment: CrystalBottomSheetFragment) : Observer<T> {

    override fun onChanged(t: T) {
        fragment.adapter?.setItems((t as List<UniversalRvData>?) ?: ArrayList())
    }
}
