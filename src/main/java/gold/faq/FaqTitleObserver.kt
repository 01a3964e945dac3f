/*
 * Passes each emitted title, which may be null, to the fragment's toolbar title listener when one
 * is set.
 */
package gold.faq

import androidx.lifecycle.Observer
import com.application.zomato.red.screens.faq.GoldFaqFragment

class FaqTitleObserver<T>(val fragment: GoldFaqFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val title = t as String?
        fragment.titleListener?.setToolbarTitle(title)
    }
}
