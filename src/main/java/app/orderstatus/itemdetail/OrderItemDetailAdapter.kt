/*
 * Creates view holders for OrderItemDetailData rows. Each one inflates the short item detail
 * layout unattached, gets its own OrderItemDetailViewModel bound into the layout, and is returned
 * with that model in a BindingViewHolder.
 */
package app.orderstatus.itemdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layouts.SnippetItemDetailShortBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.itemdetails.OrderItemDetailData

class OrderItemDetailAdapter : DataBindingRenderer(OrderItemDetailData::class.java) {

    override fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val binding = SnippetItemDetailShortBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        val viewModel = OrderItemDetailViewModel()
        binding.viewModel = viewModel
        return BindingViewHolder(binding, viewModel)
    }

}
