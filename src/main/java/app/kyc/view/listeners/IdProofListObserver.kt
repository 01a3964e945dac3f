/*
 * Observer that fills the ID proof list from each emitted list and shows the "choose your id
 * proof" prompt.
 */
package app.kyc.view.listeners

import androidx.lifecycle.Observer
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.application.zomato.kycverification.view.KycVerificationListFragment
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class IdProofListObserver<T>(private val fragment: KycVerificationListFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        val list = it as List<UniversalRvData>
        // If titleHost or adapter is null, that step is skipped without error.
        fragment.titleHost?.showMessage(ResourceUtils.getString(R.string.choose_your_id_proof))
        fragment.adapter?.setItems(list)
    }
}
