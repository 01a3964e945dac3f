/*
 * Creates holders for SnippetTextButtonData: each inflates the text-with-button layout and gets a
 * new TextButtonViewModel holding the renderer's optional button callback.
 */
package app.textbutton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layouts.SnippetTextWithButtonBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.viewrender.snippetextbutton.SnippetTextButtonData

class TextButtonRenderer(private val interaction: TextButtonViewModel.TextButtonInteraction?) :
    DataBindingRenderer(SnippetTextButtonData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            SnippetTextWithButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewModel = TextButtonViewModel()
        // Set before the view model is bound to the layout.
        viewModel.interaction= interaction
        // The layout variable here is named data and receives the whole view model.
        binding.setData(viewModel)
        return BindingViewHolder(binding, viewModel)
    }
}
