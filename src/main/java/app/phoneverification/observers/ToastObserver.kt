/*
 * Observer that shows a short toast, in the phone fragment's context, for each emitted string.
 */
package app.phoneverification.observers

import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.Observer
import com.application.zomato.phoneverification.view.PhoneVerificationFragment

class ToastObserver<T>(private val fragment: PhoneVerificationFragment): Observer<T> {
    override fun onChanged(t: T?) {
        // TextUtils.isEmpty is true for both null and "", so only non-empty messages produce a
        // toast.
        val message = t as String?
        if (!TextUtils.isEmpty(message))
            Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show()
    }
}
