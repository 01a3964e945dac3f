/*
 * As an object, one stateless instance serves every registration, and onChanged never reads the
 * value, null included.
 */
package app.crystal.ui

import androidx.lifecycle.Observer
import com.library.zomato.ordering.crystalrevolution.data.CallMaskingData

// Ignores call masking updates
object CallMaskingObserver : Observer<CallMaskingData?> {
    override fun onChanged(t: CallMaskingData?) {
    }
}
