package unnamed

import androidx.lifecycle.Observer
import com.library.tonguestun.faworderingsdk.cart.FWCartFragment

/**
 * The cart sheet's state flags (FWCartFragment): id 0 follows paymentInProgress (the sheet cannot be
 * swiped away while a payment runs), 1 follows isEnabled (the cart button takes taps), 2 follows
 * isProcessing (the cart button shows its spinner). A null value counts as false.
 */
class CartModeObserver<T>(private val id: Int, private val target: Any) : Observer<T> {
    override fun onChanged(value: T) {
        val fragment = target as FWCartFragment
        val on = value as Boolean? ?: false
        when (id) {
            0 -> fragment.isCancelable = !on
            1 -> fragment.binding?.cartButton?.isEnabled = on
            2 -> fragment.binding?.cartButton?.setLoading(on)
        }
    }
}
