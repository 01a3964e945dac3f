/*
 * Renders special-instruction rows by inflating their binding and attaching a
 * SpecialInstructionHolder that carries the delegate's optional listener.
 */
package app.cart.instruction.rv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FwItemSpecialInstructionBinding
import com.library.tonguestun.faworderingsdk.cart.rv.items.specialinstruction.SpecialInstructionData
import app.ui.adapter.BindingViewHolder
import app.feature.horizontaloverlay.DataBindingRenderer

class SpecialInstructionDelegate(@JvmField val listener: SpecialInstructionHolder.SpecialInstructionListener? = null) :
    DataBindingRenderer(SpecialInstructionData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = FwItemSpecialInstructionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Setting binding.holder before wrapping lets the layout bind against the holder and its
        // listener; each row gets a new holder, but all rows share one listener.
        return BindingViewHolder(binding, SpecialInstructionHolder(listener).apply { binding.holder = this })
    }
}
