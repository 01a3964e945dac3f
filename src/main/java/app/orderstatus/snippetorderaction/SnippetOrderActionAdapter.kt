/*
 * Creates holders for SnippetOrderActionData rows. Each inflates the order action layout
 * unattached, gives a new view model the adapter's action listener, binds it, and wraps both in a
 * BindingViewHolder.
 */
package app.orderstatus.snippetorderaction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layouts.SnippetOrderActionBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.orderstatus.snippetorderaction.SnippetOrderActionViewModel.OrderActionListener
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.snippetorderaction.SnippetOrderActionData

class SnippetOrderActionAdapter(private val listener: OrderActionListener?) : DataBindingRenderer(SnippetOrderActionData::class.java) {

    override fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val binding = SnippetOrderActionBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        val viewModel = SnippetOrderActionViewModel()
        // Assigned after construction because the view model has no constructor parameter; it may
        // be null.
        viewModel.listener = listener
        binding.viewModel = viewModel
        return BindingViewHolder(binding, viewModel)
    }
}
