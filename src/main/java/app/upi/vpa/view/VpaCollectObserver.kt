/*
 * Observer of the saved ZUPICollect that hides the keyboard on every change, including null. Only
 * non-null values are handed to the activity's onVpaAdded.
 */
package app.upi.vpa.view

import androidx.lifecycle.Observer
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect
import com.zomato.library.payments.velsaren.View.AddVPAActivity
import com.zomato.ui.android.utils.ViewUtils

internal class VpaCollectObserver<T>(val activity: AddVPAActivity) : Observer<ZUPICollect?> {

    override fun onChanged(velsaRen: ZUPICollect?) {
        ViewUtils.hideKeyboard(activity)
        velsaRen?.let(activity::onVpaAdded)
    }
}
