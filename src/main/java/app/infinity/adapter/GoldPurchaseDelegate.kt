/*
 * Renders InfinityGoldPurchaseVM ItemData list items. Each createViewHolder call inflates the gold
 * purchase layout and creates a new InfinityGoldPurchaseVM bound to it, and every such view model
 * gets the same required interaction LiveData.
 */
package app.infinity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.rating.interaction.InteractionModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.GoldPurchaseItemBinding as ListItemGoldPurchaseBinding
import androidx.lifecycle.MutableLiveData as r
import com.application.zomato.infinity.misc.viewmodels.InfinityGoldPurchaseVM

class GoldPurchaseDelegate(val interaction: r<InteractionModel>): DataBindingRenderer(InfinityGoldPurchaseVM.Companion.ItemData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemGoldPurchaseBinding.inflateBinding(LayoutInflater.from(parent.context),parent,false)
        // The cast only makes the element type nullable to match the constructor, and the LiveData
        // here can never be null.
        @Suppress("UNCHECKED_CAST") val vm = InfinityGoldPurchaseVM(interaction as r<InteractionModel?>)
        binding.setViewModel(vm)
        return BindingViewHolder(binding,vm)
    }
}
