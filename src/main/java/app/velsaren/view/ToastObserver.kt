/*
 * Shows each emitted value, cast to a nullable String, as a short toast on the add-VPA activity.
 */
package app.velsaren.view

import android.widget.Toast
import androidx.lifecycle.Observer
import payments.zomato.paymentkit.velsaren.view.AddVPAActivity

class ToastObserver<T>(private val activity: AddVPAActivity) : Observer<T> {
    override fun onChanged(o: T) {
        val message = o as String?
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
