/*
 * Closes the add-VPA screen once a collect entry arrives; progress is dismissed on every change,
 * but the screen finishes only for a non-null value.
 */
package app.velsaren.view

import app.color.ActivityExitHelper
import androidx.lifecycle.Observer
import payments.zomato.paymentkit.velsaren.dto.model.ZUPICollect
import payments.zomato.paymentkit.velsaren.view.AddVPAActivity

class CollectObserver<T>(private val activity: AddVPAActivity) : Observer<T> {
    override fun onChanged(o: T) {
        val velsaRen = o as ZUPICollect?
        ActivityExitHelper.dismissProgress(activity)
        if (velsaRen != null) {
            AddVPAActivity.finishWithResult(activity, velsaRen)
        }
    }
}
