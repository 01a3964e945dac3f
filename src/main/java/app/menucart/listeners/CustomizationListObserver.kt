package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.views.CDMenuCustomizationFragment
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Puts each emitted list of rows into the customisation screen's adapter.
 */
class CustomizationListObserver<T>(private val fragment: CDMenuCustomizationFragment) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: T) {
        fragment.adapter?.setItems(t as List<UniversalRvData>)
    }
}
