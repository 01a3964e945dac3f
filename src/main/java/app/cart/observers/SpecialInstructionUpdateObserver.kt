package app.cart.observers

import androidx.lifecycle.Observer as s
import com.library.tonguestun.faworderingsdk.cart.FWCartFragment
import com.library.tonguestun.faworderingsdk.cart.rv.items.specialinstruction.SpecialInstructionData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Payload is a Pair whose first value is the item id; the instruction row with that id is updated.
 */
class SpecialInstructionUpdateObserver(private val fragment: FWCartFragment) : s<Any?> {
    override fun onChanged(value: Any?) {
        val data = value as Pair<*, *>? ?: return
        for (item in fragment.cartAdapter.items) {
            if (item is SpecialInstructionData) {
                if (data.first == item.itemId) {
                    val idx = fragment.cartAdapter.items.indexOf(item)
                    fragment.cartAdapter.setItemAt(idx, data.second as UniversalRvData)
                    fragment.cartAdapter.notifyItemChanged(idx)
                }
            }
        }
    }
}
