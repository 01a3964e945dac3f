/*
 * Creates data-bound view holders for single PostOrderTagItem entries. Each holder inflates the
 * tags layout and gets its own view model wired to the renderer's TagListener, so tag taps reach
 * whoever built the renderer.
 */
package postorder.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.postorder.ui.PostOrderTagItemVm
import app.postorder.ui.TagListener
import app.ui.adapter.BindingViewHolder
import app.view.ids.LayoutIds
import com.library.zomato.ordering.databinding.LayoutPostOrderTagsBinding
import com.library.zomato.ordering.postorder.data.PostOrderTagItem

class PostOrderTagsRvItem(
    val interaction: TagListener
) : DataBindingRenderer(
    PostOrderTagItem::class.java
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.layout_post_order_tags, parent, false)
        val viewModel = PostOrderTagItemVm()
        // In the text-field row this listener is that row's renderer.
        viewModel.listener = interaction
        val binding = LayoutPostOrderTagsBinding.bind(view)
        binding.viewModel = viewModel
        return BindingViewHolder(binding, viewModel)
    }
}
