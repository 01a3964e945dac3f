/*
 * Creates data-bound view holders for PostOrderValetData rows, pairing the inflated valet layout
 * with a fresh view model.
 */
package postorder.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.postorder.ui.PostOrderValetVm
import app.ui.adapter.BindingViewHolder
import app.view.ids.LayoutIds
import com.library.zomato.ordering.databinding.LayoutPostOrderValetBinding
import com.library.zomato.ordering.postorder.data.PostOrderValetData

class PostOrderValetRvItem : DataBindingRenderer(
        PostOrderValetData::class.java
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.layout_post_order_valet, parent, false)
        // No listener is set, so these rows report no interaction through this renderer.
        val viewModel = PostOrderValetVm()
        val binding = LayoutPostOrderValetBinding.bind(view)
        binding.viewModel = viewModel
        return BindingViewHolder(binding, viewModel)
    }
}
