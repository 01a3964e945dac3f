package unnamed

import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment

/**
 * The suborder cart sheet's payload-less events, by kind: 0 (refresh) reloads the sheet, which
 * closes a shown payment-failure view or else the sheet; 1 (dismiss) closes the sheet.
 */
class DineSuborderCartEventObserver(private val kind: Int, private val fragment: DineSuborderCartFragment) : Observer<Void?> {
    override fun onChanged(value: Void?) {
        when (kind) {
            0 -> fragment.reload()
            1 -> fragment.dismiss()
        }
    }
}
