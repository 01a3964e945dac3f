/*
 * Creates data-bound view holders for PostOrderImageTextData rows. Each holder inflates the
 * image-text layout and gets its own view model. That view model's listener is the
 * PostOrderActionListener given to the renderer, which is how button taps from these rows leave
 * the list.
 */
package postorder.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.postorder.ui.PostOrderImageTextVm
import app.ui.adapter.BindingViewHolder
import app.view.ids.LayoutIds
import com.library.zomato.ordering.databinding.LayoutPostOrderImageTextBinding
import com.library.zomato.ordering.postorder.data.PostOrderImageTextData
import postorder.actions.PostOrderActionListener

class PostOrderImageTextRvItem(
        val interaction: PostOrderActionListener
) : DataBindingRenderer(
        PostOrderImageTextData::class.java
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.layout_post_order_image_text, parent, false)
        val viewModel = PostOrderImageTextVm()
        viewModel.listener = interaction
        val binding = LayoutPostOrderImageTextBinding.bind(view)
        binding.viewModel = viewModel
        return BindingViewHolder(binding, viewModel)
    }
}
