/*
 * Shows every emitted string, null included, as a short toast in the fragment's host activity.
 */
package edition.form.additional.handlers

import android.widget.Toast
import androidx.lifecycle.Observer
import com.zomato.library.edition.form.additional.views.EditionFormAdditionalFragment

class ToastMessageObserver<T>(
    private val fragment: EditionFormAdditionalFragment
) : Observer<String?> {

    override fun onChanged(data: String?) {
        Toast.makeText(fragment.activity, data, Toast.LENGTH_SHORT).show()
    }
}
