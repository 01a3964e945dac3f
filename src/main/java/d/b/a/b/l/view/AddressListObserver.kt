/*
 * Passes each emitted address list to the fragment's submitList. A null emission is skipped rather
 * than clearing the list.
 */
package d.b.a.b.l.view

import androidx.lifecycle.Observer
import com.zomato.library.edition.address.views.EditionAddressFragment
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class AddressListObserver(private val fragment: EditionAddressFragment) : Observer<List<UniversalRvData>>{
    override fun onChanged(data: List<UniversalRvData>?) {
        data?.let { EditionAddressFragment.submitList(fragment, it) }
    }
}
