/*
 * Wraps each emitted value as TextData into ZTextData with the red colour resource and passes it
 * with the error view to r0.l4.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.R
import com.library.zomato.ordering.menucart.views.CDMenuCustomizationFragment
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

/**
 * Shows each emitted text in red in the customisation screen's error line.
 */
class ErrorMessageObserver<T>(private val fragment: CDMenuCustomizationFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // The emitted value must be a TextData or null; any other type makes the cast throw a
        // ClassCastException.
        val errorTextData = ZTextData.create(23, t as TextData?, colorRes = R.color.sushi_red_500)
        r0.l4(fragment.binding?.errorMsg, errorTextData, 0, 2)
    }
}
