/*
 * Observer that sets the fragment's header title from each emitted TextData's text, passing null
 * when the value or its text is null.
 */
package app.valdalor.bindings

import androidx.lifecycle.Observer as s
import com.application.zomato.user.valdalor.view.ValdaLorFragment
import com.zomato.ui.lib.data.text.TextData

class TextObserver<T>(val fragment: ValdaLorFragment) : s<T> {

    override fun onChanged(value: T) {
        val data = value as TextData?
        fragment.setHeaderTitle(data?.text)
    }

}
