/*
 * Observer that passes each emitted value, cast to nullable ButtonData, to the fragment as its
 * bottom button.
 */
package app.valdalor.bindings

import androidx.lifecycle.Observer as s
import com.application.zomato.user.valdalor.view.ValdaLorFragment
import com.zomato.ui.lib.data.button.ButtonData

class ButtonObserver<T>(val fragment: ValdaLorFragment) : s<T> {

    override fun onChanged(value: T) {
        fragment.setBottomButton(value as ButtonData?)
    }

}
