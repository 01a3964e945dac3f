/*
 * Feeds each emitted list into the fragment's adapter, using an empty list when the value is null.
 */
package gold.faq

import androidx.lifecycle.Observer
import com.application.zomato.red.screens.faq.GoldFaqFragment
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class FaqListObserver<T>(val fragment: GoldFaqFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // The cast is unchecked, so T must be a list.
        val list = t as List<UniversalRvData>?
        fragment.adapter.setItems(list ?: emptyList())
    }
}
