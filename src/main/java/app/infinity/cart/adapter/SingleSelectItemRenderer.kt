/*
 * Creates RecyclerView view holders for rows carrying
 * InfinityCartSingleSelectVM.Companion.ItemData. Each call inflates the single-select layout,
 * binds a new InfinityCartSingleSelectVM to it and returns both in a BindingViewHolder.
 */
package app.infinity.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.rating.interaction.InteractionModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.CartSingleSelectItemBinding
import androidx.lifecycle.MutableLiveData
import com.application.zomato.infinity.misc.viewmodels.InfinityCartSingleSelectVM

class SingleSelectItemRenderer(private val liveDataViewInteraction: MutableLiveData<InteractionModel>) :
    DataBindingRenderer(InfinityCartSingleSelectVM.Companion.ItemData::class.java) {
    public override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = CartSingleSelectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The cast only makes the LiveData's type argument nullable. Every holder's view model
        // reports into the same interaction LiveData that this renderer holds.
        @Suppress("UNCHECKED_CAST") val viewModel = InfinityCartSingleSelectVM(liveDataViewInteraction as MutableLiveData<InteractionModel?>)
        binding.setViewModel(viewModel)
        return BindingViewHolder(binding, viewModel)
    }
}
