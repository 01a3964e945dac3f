/*
 * Renderer for SnippetSimpleTextWithIconData rows. Each view holder gets its own
 * SnippetTextWithIconViewModel, set on the inflated binding, while the optional click listener is
 * shared by every holder this renderer creates.
 */
package app.snippet.textwithicon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layouts.SnippetSimpleTextWithIconBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.viewrender.textwithtwoicon.SnippetSimpleTextWithIconData

class SnippetTextWithIconRenderer(val listener: SnippetTextWithIconViewModel.SnippetClickListener? = null) : DataBindingRenderer(SnippetSimpleTextWithIconData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the view itself.
        val binding = SnippetSimpleTextWithIconBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        val viewModel = SnippetTextWithIconViewModel(listener)
        binding.viewModel = viewModel
        return BindingViewHolder(binding, viewModel)
    }
}
