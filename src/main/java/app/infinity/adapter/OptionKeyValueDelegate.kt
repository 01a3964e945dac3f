/*
 * Renders OptionSelectKeyValueVM ItemData rows. Each holder gets a new OptionSelectKeyValueVM
 * built with the delegate's optional interaction LiveData, so every row reports through that one
 * shared instance.
 */
package app.infinity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.rating.interaction.InteractionModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.ListItemOptionKeyValueBinding
import androidx.lifecycle.MutableLiveData as r
import com.application.zomato.infinity.misc.viewmodels.OptionSelectKeyValueVM

class OptionKeyValueDelegate(
    val interactionLiveData: r<InteractionModel>? = null): DataBindingRenderer(OptionSelectKeyValueVM.Companion.ItemData::class.java){
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemOptionKeyValueBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        // No cast is needed here, because the constructor takes the nullable LiveData exactly as
        // the delegate declares it.
        val vm = OptionSelectKeyValueVM(interactionLiveData)
        binding.viewModel = vm
        return BindingViewHolder(binding,vm)
    }

}
