/*
 * Creates RecyclerView view holders for rows carrying InfinityCartVM.Companion.ItemData. Each call
 * inflates the cart item layout, binds a new InfinityCartVM to it and wraps both in a
 * BindingViewHolder.
 */
package app.infinity.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.rating.interaction.InteractionModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.ListItemInfinityCartBinding
import androidx.lifecycle.MutableLiveData
import com.application.zomato.infinity.misc.viewmodels.InfinityCartVM

class BindableItemRenderer(private val liveDataViewInteraction: MutableLiveData<InteractionModel>) :
    DataBindingRenderer(InfinityCartVM.Companion.ItemData::class.java) {
    public override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemInfinityCartBinding.inflateCartItem(LayoutInflater.from(parent.context), parent, false)
        // The unchecked cast only makes the type argument nullable. Every holder gets its own view
        // model, but all of them post into the one LiveData passed to this renderer.
        @Suppress("UNCHECKED_CAST") val viewModel: InfinityCartVM? = InfinityCartVM(liveDataViewInteraction as MutableLiveData<InteractionModel?>)
        binding.setViewModel(viewModel)
        return BindingViewHolder(binding, viewModel)
    }
}
