package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.views.CDMenuCustomizationFragment

/**
 * Shows each emitted text on the customisation screen's add button.
 */
class ButtonTextObserver<T>(private val fragment: CDMenuCustomizationFragment) : Observer<T> {
    override fun onChanged(t: T) {
        fragment.addButton?.text = t as CharSequence?
    }
}
