/*
 * Builds RecyclerView holders for SnippetActionButtonData items: each holder inflates a data-bound
 * action button layout and gets its own ActionButtonViewModel, which carries the optional click
 * callback.
 */
package app.actionbutton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layouts.SnippetActionButtonBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.viewrender.snippetactionbutton.SnippetActionButtonData

class ActionButtonRenderer(
    private val interaction: ActionButtonInteraction?) :
    DataBindingRenderer(SnippetActionButtonData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The parent only supplies layout params; attachToRoot is false because RecyclerView adds
        // the view itself.
        val binding = SnippetActionButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewModel = ActionButtonViewModel(interaction)
        binding.viewModel = viewModel
        return BindingViewHolder(binding, viewModel)
    }

}
