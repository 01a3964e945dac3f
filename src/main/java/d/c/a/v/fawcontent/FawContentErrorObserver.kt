/*
 * Reacts to each error signal by handing a FawContentErrorRetry, built around this observer, to
 * the hosting activity through runSafely. Nothing happens if the activity is absent or does not
 * implement ContextCallback.
 */
package d.c.a.v.fawcontent

import androidx.lifecycle.Observer
import app.callbacks.ContextCallback
import d.k.d.j.e.k.g2 as runSafely
import com.application.zomato.privolia.fawcontent.FawContentFragment
import com.application.zomato.privolia.fawcontent.FawContentErrorRetry

class FawContentErrorObserver(val fragment: FawContentFragment) : Observer<Void?> {
    override fun onChanged(value: Void?) {

        (fragment.activity as? ContextCallback)?.runSafely(FawContentErrorRetry(
            this))
    }
}
