/*
 * Shows each non-null string it observes as a short toast in the activity; null values show
 * nothing.
 */
package edition.aadhaar.viewmodel

import android.widget.Toast
import androidx.lifecycle.Observer
import com.zomato.library.edition.aadharopt.EditionAadhaarOptActivity

class ToastObserver<T>(val activity: EditionAadhaarOptActivity) : Observer<T> {

    override fun onChanged(data: T) {
        val message = data as String?
        message?.let {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }
}
