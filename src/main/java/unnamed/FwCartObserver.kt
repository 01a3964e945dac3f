package unnamed

import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.Observer
import com.library.tonguestun.faworderingsdk.cart.FWCartFragment
import com.library.tonguestun.faworderingsdk.orderstatus.OrderStatusActivity

/**
 * The cart sheet's text events (FWCartFragment): id 0 follows the cart's search text (no screen sets
 * it, so it changes nothing), 1 an item id removed from the cart (its rows leave the list), 2 the id
 * of the order just placed (its status page opens and the sheet closes), 3 a payment error (shown as
 * a toast when it has text).
 */
class FwCartObserver<T>(private val id: Int, private val target: Any) : Observer<T> {
    override fun onChanged(value: T) {
        val fragment = target as FWCartFragment
        val text = value as String?
        when (id) {
            1 -> FWCartFragment.removeCartItem(fragment, text)
            2 -> if (!TextUtils.isEmpty(text)) {
                OrderStatusActivity.start(fragment.activity, text)
                fragment.dismiss()
            }
            3 -> if (!TextUtils.isEmpty(text)) {
                Toast.makeText(fragment.context, text, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
