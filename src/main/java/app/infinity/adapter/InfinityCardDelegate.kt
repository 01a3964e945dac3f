/*
 * Renders InfinityCardVM ItemData list items. Each new holder gets its own InfinityCardVM on a
 * freshly inflated card binding.
 */
package app.infinity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.BaseInfinityCardItemBinding
import com.application.zomato.infinity.misc.viewmodels.InfinityCardVM

class InfinityCardDelegate(val interaction: InfinityCardVM.CardActionListener?):
    DataBindingRenderer(InfinityCardVM.Companion.ItemData::class.java) {


    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = BaseInfinityCardItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        // The same listener instance, which may be null, is handed to every card view model this
        // delegate creates.
        val vm = InfinityCardVM(interaction )
        binding.setVm(vm)
        return BindingViewHolder(binding,vm)
    }
}
