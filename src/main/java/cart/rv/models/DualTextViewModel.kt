/*
 * Keeps the dual-text data passed to setItem and notifies bound views. The two text view models
 * are created once with the instance.
 */
package cart.rv.models

import app.ui.adapter.AdapterItemViewModel
import d.b.b.b.q0.viewmodel.TextViewModel
import com.zomato.ui.android.recyclerViews.universalRV.models.IDualTextRvData

class DualTextViewModel : AdapterItemViewModel<Any>() {
    var item: IDualTextRvData? = null

    val primaryText = TextViewModel()
    val secondaryText = TextViewModel()

    override fun setItem(t: Any?) {
        // A null item clears the stored data; a non-null item of another type throws
        // ClassCastException.
        item = t as IDualTextRvData?
        notifyChange()
    }
}
