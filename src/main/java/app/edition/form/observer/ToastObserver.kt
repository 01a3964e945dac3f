/*
 * Shows each emitted message as a short toast on the fragment's activity, passing the value on
 * unchanged.
 */
package app.edition.form.observer

import android.widget.Toast
import androidx.lifecycle.Observer
import com.zomato.library.edition.form.basic.views.EditionBasicFormFragment

class ToastObserver(private val fragment: EditionBasicFormFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        Toast.makeText(this.fragment.activity, value,Toast.LENGTH_SHORT).show()
    }
}
