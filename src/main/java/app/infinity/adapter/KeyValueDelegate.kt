/*
 * Renders key/value rows and supports partial updates. createViewHolder pairs a new KeyValueVM
 * with the inflated binding inside KeyValueViewHolder. rebindView first runs the base rebind, then
 * applies any KeyValueTextItem payloads directly to that view model.
 */
package app.infinity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.BaseKeyValueBinding as ListItemKeyValueBinding
import com.application.zomato.infinity.misc.viewmodels.KeyValueVM
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class KeyValueDelegate: DataBindingRenderer(KeyValueVM.Companion.ItemData::class.java) {

    /**
     * Keeps a typed reference to the view model so rebindView can reach it after casting the
     * holder.
     */
    class KeyValueViewHolder(binding: ListItemKeyValueBinding, vm: KeyValueVM):BindingViewHolder<Any, KeyValueVM>(binding,vm){
        val viewModel11 = vm
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemKeyValueBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        val vm = KeyValueVM()
        binding.setViewModel(vm)
        return KeyValueViewHolder(binding,vm)
    }


    /**
     * Assumes the holder came from createViewHolder and the item is KeyValueVM ItemData. Either
     * cast throws if that does not hold.
     */
    override fun rebindView(
        currentItem: UniversalRvData,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any?>
    ) {
        val item = currentItem as KeyValueVM.Companion.ItemData
        val viewHolder = holder as KeyValueViewHolder
        super.rebindView(item, viewHolder, payloads)

        // Only KeyValueTextItem payloads are handled and all others are ignored. With several text
        // payloads, the last one's text remains, and notifyChange runs once for each of them.
        payloads.forEach { payload->
            if(payload is KeyValueTextItem){
                val zTextData = payload.textData
                // If the view model has no item yet, the safe call skips the assignment, but
                // notifyChange below still fires.
                viewHolder.viewModel11.item?.valueTextData = zTextData
                viewHolder.viewModel11.notifyChange()
            }
        }
    }
}
