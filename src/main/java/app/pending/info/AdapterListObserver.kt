/*
 * Pushes each non-null list emitted by a LiveData into the fragment's adapter. A null emission
 * leaves the adapter's current items unchanged.
 */
package app.pending.info

import androidx.lifecycle.Observer
import com.library.tonguestun.faworderingsdk.pendingInfo.FwVerificationInfoFragment
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class AdapterListObserver<T>(private val fragment: FwVerificationInfoFragment) : Observer<List<UniversalRvData>> {
    override fun onChanged(list: List<UniversalRvData>?) {
        if (list != null) {
            fragment.adapter.setItems(list)
        }
    }
}
