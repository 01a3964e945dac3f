/*
 * Passes each emitted Bundle to the fragment's static helper that starts the special instruction
 * screen. The fragment's state is not checked first.
 */
package app.dine.suborder.cart.listeners

import android.os.Bundle
import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment

class BundleObserver(private val fragment: DineSuborderCartFragment): Observer<Bundle> {
    override fun onChanged(bundle: Bundle) {
        DineSuborderCartFragment.startSpecialInstructionActivity(fragment, bundle)
    }
}
