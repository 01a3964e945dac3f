/*
 * Creates data-bound view holders for PostOrderTextData rows, pairing the inflated text layout
 * with a fresh view model and no listener.
 */
package postorder.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.postorder.ui.PostOrderTextVm
import app.ui.adapter.BindingViewHolder
import app.view.ids.LayoutIds
import com.library.zomato.ordering.databinding.LayoutPostOrderTextBinding
import com.library.zomato.ordering.postorder.data.PostOrderTextData

class PostOrderTextRvItem : DataBindingRenderer(
        PostOrderTextData::class.java
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.layout_post_order_text, parent, false)
        // Each holder owns its view model, so no state is shared between text rows.
        val viewModel = PostOrderTextVm()
        val binding = LayoutPostOrderTextBinding.bind(view)
        binding.viewModel = viewModel
        return BindingViewHolder(binding, viewModel)
    }
}
