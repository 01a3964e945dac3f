/*
 * Creates view holders for footer rows. Each call inflates a new footer binding, attaches a new
 * InfinityFooterVM, and returns both in a BindingViewHolder.
 */
package app.infinity.confirmation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.BaseFooterBinding as ListItemFooterBinding
import app.rating.interaction.InteractionModel
import app.ui.adapter.BindingViewHolder
import app.feature.horizontaloverlay.DataBindingRenderer
import com.application.zomato.infinity.confirmation.viewmodels.InfinityFooterVM

/**
 * The optional actions LiveData is null by default. Every footer view model built here gets the
 * same instance, so a footer click reaches whoever observes it.
 */
class FooterItemDelegate(private val actions: MutableLiveData<InteractionModel>? = null) :
    DataBindingRenderer(
        InfinityFooterVM.Companion.ItemData::class.java
    ) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ListItemFooterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        // Each holder gets its own view model, so footer rows never share item state, only the
        // actions channel.
        val viewModel = InfinityFooterVM(actions)
        binding.setViewModel(
            viewModel
        )
        return BindingViewHolder(
            binding,
            viewModel
        )
    }
}
