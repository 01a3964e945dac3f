/*
 * Data-binding contract for an address field row: focus and text listeners plus getters for the
 * hint, the hint flag and the current text.
 */
package address.viewmodel

import android.text.TextWatcher
import android.view.View
import androidx.databinding.Observable

interface AddressFieldViewModel2: Observable {
    fun onFocusRequested()
    val focusChangeListener: View.OnFocusChangeListener
    val textWatcher: TextWatcher
    fun getHint(): String
    fun getCurrentText(): String
    fun getTextHint(): String
    fun isHintEnabled(): Boolean
}
