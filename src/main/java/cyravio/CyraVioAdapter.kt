/*
 * Renders NitroOverlayRvData items through data binding. Each created row inflates the snippet
 * layout, attaches a fresh CyraVioViewHolder as the binding's view model and wraps both in a
 * BindingViewHolder.
 */
package cyravio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BindingViewHolder
import app.feature.horizontaloverlay.DataBindingRenderer
import app.databinding.layouts.SnippetCyraVioBinding
import com.library.tonguestun.faworderingsdk.viewrender.nitrooverlay.NitroOverlayRvData

class CyraVioAdapter :
    DataBindingRenderer(NitroOverlayRvData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = SnippetCyraVioBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // One view model is created per row, so rows never share overlay state.
        val viewModel = CyraVioViewHolder()
        binding.setViewModel(viewModel)
        return BindingViewHolder(
            binding,
            viewModel
        )
    }
}
