/*
 * Replaces the items of the adapter taken from sheet.adapterLazy with each list the observed
 * source emits. The adapter is fetched again on every change.
 */
package d.c.a.v.linking.view

import androidx.lifecycle.Observer
import com.application.zomato.privolia.fawlinking.view.FawLinkingConfirmationBottomSheet
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class FawLinkingListObserver(private val sheet: FawLinkingConfirmationBottomSheet) :
    Observer<List<UniversalRvData>> {
    override fun onChanged(it: List<UniversalRvData>) {
        val adapter = sheet.adapterLazy.value
        adapter.setItems(it)
    }
}
