package app.cart.observers

import androidx.lifecycle.Observer as s
import com.library.tonguestun.faworderingsdk.cart.FWCartFragment
import com.library.tonguestun.faworderingsdk.cart.rv.items.specialinstruction.SpecialInstructionData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Payload is a Pair whose first value is a String of item ids; every instruction row whose id
 * occurs in it is updated.
 */
class SpecialInstructionUpdateObserver(private val fragment: FWCartFragment) : s<Any?> {
    override fun onChanged(value: Any?) {
        val data = value as Pair<*, *>? ?: return
        for (item in fragment.cartAdapter.items) {
            if (item is SpecialInstructionData) {
                // Substring match: a null itemId becomes "", which every string contains, so such
                // rows always match.
                if (((data.first as String).contains(item.itemId ?: ""))) {
                    val idx = fragment.cartAdapter.items.indexOf(item)
                    fragment.cartAdapter.setItemAt(idx, data.second as UniversalRvData)
                    fragment.cartAdapter.notifyItemChanged(idx)
                }
            }
        }
    }
}
