package unnamed

import androidx.lifecycle.Observer
import com.zomato.library.payments.velsaren.View.AddVPAActivity

/**
 * Observer of the ordering library's add-UPI-ID screen (AddVPAActivity). Kind 0 follows vpaValid:
 * the submit button is enabled only while the typed handle is valid. Kind 1 follows loading: the
 * overlay shows its loader while a request runs and is hidden otherwise. A null value counts as false.
 */
class VpaResultObserver(private val kind: Int, private val activity: AddVPAActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        val on = value == true
        when (kind) {
            0 -> activity.submitButton?.isEnabled = on
            1 -> activity.overlayHolder?.let {
                it.setOverlayVisible(on)
                it.setLoading(on)
            }
        }
    }
}
