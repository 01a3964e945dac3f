/*
 * Builds view holders for SnippetOrderCounterStatusData rows. Each call inflates the layout
 * without attaching it, creates a new view model holding the adapter's one countdown listener,
 * binds it, and wraps the binding and model in a BindingViewHolder, so holders never share a view
 * model.
 */
package app.orderstatus.counterstatus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layouts.SnippetOrderStatusBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.orderstatus.counterstatus.SnippetOrderCounterStatusViewModel.CountdownListener
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.snippetorderstatus.SnippetOrderCounterStatusData

class SnippetOrderCounterStatusAdapter(private val listener: CountdownListener? = null) : DataBindingRenderer(SnippetOrderCounterStatusData::class.java) {

    override fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val binding = SnippetOrderStatusBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        val viewModel = SnippetOrderCounterStatusViewModel(listener)
        binding.viewModel = viewModel
        return BindingViewHolder(binding, viewModel)
    }
}
