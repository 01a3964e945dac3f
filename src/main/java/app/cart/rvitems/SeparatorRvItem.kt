/*
 * Renderer for SeparatorItemData. It inflates item_uv_separator, binds it with
 * ItemUvSeparatorBinding, and hands one new SeparatorViewModel to both the binding's item and the
 * BindingViewHolder.
 */
package app.cart.rvitems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.resources2.LayoutRes
import app.ui.adapter.BindingViewHolder
import app.ui.databinding.ItemUvSeparatorBinding
import cart.rv.models.SeparatorViewModel
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData

class SeparatorRvItem : DataBindingRenderer(SeparatorItemData::class.java) {


    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutRes.item_uv_separator, parent, false)
        // Built with no arguments, unlike the listener-taking view models of the other items in
        // this package.
        val viewModel = SeparatorViewModel()
        return BindingViewHolder(
            ItemUvSeparatorBinding.bind(view).apply {
                setItem(viewModel)
            }, viewModel)
    }

}
