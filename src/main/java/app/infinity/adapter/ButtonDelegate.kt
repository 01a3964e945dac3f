/*
 * Renders InfinityButtonData list items. Each createViewHolder call inflates the button layout,
 * makes a new InfinityButtonVM and attaches it to the binding, so every row gets its own view
 * model. All those view models share the one optional interaction LiveData held by the delegate.
 */
package app.infinity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.rating.interaction.InteractionModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.ListItemButtonBinding
import androidx.lifecycle.MutableLiveData as r
import com.application.zomato.infinity.misc.viewmodels.InfinityButtonVM

class ButtonDelegate(
    val interactionLiveData: r<InteractionModel>? = null): DataBindingRenderer(InfinityButtonVM.Companion.InfinityButtonData::class.java){
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemButtonBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        // The unchecked cast only makes the LiveData's element type nullable so it fits the view
        // model's constructor, and a null LiveData is passed on as null.
        @Suppress("UNCHECKED_CAST") val vm = InfinityButtonVM(interactionLiveData as r<InteractionModel?>?)
        binding.buttonViewModel = vm
        return BindingViewHolder(binding,vm)
    }
}
