/*
 * Shows each non-null emitted message as a short toast on the fragment's activity. Null emissions
 * are skipped.
 */
package d.b.a.b.l.view

import android.widget.Toast
import androidx.lifecycle.Observer
import com.zomato.library.edition.address.views.EditionAddressFragment

class ToastObserver(private val fragment: EditionAddressFragment) : Observer<String>{
    override fun onChanged(message: String?) {
        if (message != null) {
            Toast.makeText(fragment.activity, message, Toast.LENGTH_SHORT).show()
        }
    }
}
