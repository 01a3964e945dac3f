package payments.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.InverseBindingListener as h

class TextWatcherAdapter(val callback: h?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // no implementation needed for this method
    }

    /**
     * Fires the callback on every text change; nothing happens when callback is null.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        callback?.onChange()
    }

    override fun afterTextChanged(s: Editable) {
        // no implementation needed for this method
    }
}
