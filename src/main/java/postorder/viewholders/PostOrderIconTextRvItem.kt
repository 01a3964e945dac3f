/*
 * Creates data-bound view holders for PostOrderIconTextData rows. Each holder gets the inflated
 * icon-text layout and its own view model, whose listener is the IconTextListener passed to the
 * renderer.
 */
package postorder.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.postorder.ui.IconTextListener
import app.postorder.ui.PostOrderIconTextVm
import app.ui.adapter.BindingViewHolder
import app.view.ids.LayoutIds
import com.library.zomato.ordering.databinding.LayoutPostOrderIconTextBinding
import com.library.zomato.ordering.postorder.data.PostOrderIconTextData

class PostOrderIconTextRvItem(
        val interaction: IconTextListener
) : DataBindingRenderer(
        PostOrderIconTextData::class.java
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.layout_post_order_icon_text, parent, false)
        val viewModel = PostOrderIconTextVm()
        // Every holder from this renderer reports to the same listener instance.
        viewModel.listener = interaction
        val binding = LayoutPostOrderIconTextBinding.bind(view)
        binding.viewModel = viewModel
        return BindingViewHolder(binding, viewModel)
    }
}
