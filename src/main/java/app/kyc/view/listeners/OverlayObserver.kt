/*
 * Observer that passes each overlay value to the list fragment to update overlay visibility.
 */
package app.kyc.view.listeners

import androidx.lifecycle.Observer
import com.application.zomato.kycverification.view.KycVerificationListFragment
import com.zomato.ui.android.overlay.CyraVioData

class OverlayObserver<T>(private val fragment: KycVerificationListFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // The cast throws unless the value is CyraVioData.
        fragment.updateOverlayVisibility(it as CyraVioData)
    }
}
