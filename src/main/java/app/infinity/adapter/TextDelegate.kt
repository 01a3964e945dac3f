/*
 * Renders InfinityTextVM ItemData rows. Each createViewHolder call attaches a new InfinityTextVM,
 * and all of them share the delegate's optional interaction LiveData.
 */
package app.infinity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.rating.interaction.InteractionModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.ListItemTextBinding
import androidx.lifecycle.MutableLiveData as r
import com.application.zomato.infinity.misc.viewmodels.InfinityTextVM

class TextDelegate(
    val interactionLiveData: r<InteractionModel>? = null
): DataBindingRenderer(InfinityTextVM.Companion.ItemData::class.java){
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemTextBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        // The unchecked cast only makes the element type nullable, and a null LiveData is passed
        // on unchanged.
        @Suppress("UNCHECKED_CAST") val vm = InfinityTextVM(interactionLiveData as r<InteractionModel?>?)
        binding.setViewModel(vm)
        return BindingViewHolder(binding,vm)
    }

}
