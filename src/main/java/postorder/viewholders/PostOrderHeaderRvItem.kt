/*
 * Creates view holders for PostOrderHeaderData rows through data binding. Each holder inflates the
 * header layout, binds it to a fresh view model wired to the renderer's action listener, and wraps
 * binding and view model in a BindingViewHolder.
 */
package postorder.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.postorder.ui.ActionListener
import app.postorder.ui.PostOrderHeaderVm
import app.ui.adapter.BindingViewHolder
import app.view.ids.LayoutIds
import com.library.zomato.ordering.databinding.LayoutPostOrderHeaderBinding
import com.library.zomato.ordering.postorder.data.PostOrderHeaderData

class PostOrderHeaderRvItem(
    val interaction: ActionListener
) : DataBindingRenderer(
    PostOrderHeaderData::class.java
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.layout_post_order_header, parent, false)
        // A new view model is made per holder, so holders share only the listener.
        val viewModel = PostOrderHeaderVm()
        viewModel.listener = interaction
        val binding = LayoutPostOrderHeaderBinding.bind(view)
        binding.viewModel = viewModel
        return BindingViewHolder(binding, viewModel)
    }
}
