/*
 * Observer that shows each new String value as a short Toast on the given AddVPAActivity.
 */
package app.upi.vpa.view

import android.widget.Toast
import androidx.lifecycle.Observer
import com.zomato.library.payments.velsaren.View.AddVPAActivity

internal class ToastObserver<T>(val activity: AddVPAActivity) : Observer<String?> {

    override fun onChanged(s: String?) {
        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show()
    }
}
