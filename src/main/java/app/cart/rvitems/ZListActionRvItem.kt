/*
 * Renderer for ZListItemRvData. It inflates ItemZactionviewBinding through its generated inflate
 * method, builds a ZListActionViewModel with the optional listener, sets it on the binding, and
 * returns it with the binding in a BindingViewHolder.
 */
package app.cart.rvitems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.nitro.zlist.ZListActionViewModel
import app.nitro.zlist.ZListActionViewModel.ZListActionListener
import app.ui.adapter.BindingViewHolder
import app.ui.databinding.ItemZactionviewBinding
import com.zomato.ui.android.nitro.itemzlistitem.ZListItemRvData

class ZListActionRvItem(
    val listener: ZListActionListener?
) : DataBindingRenderer(ZListItemRvData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemZactionviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener may be null and is passed through unchanged.
        val viewModel = ZListActionViewModel(listener)
        binding.viewModel = viewModel
        return BindingViewHolder(binding, viewModel)
    }
}
