/*
 * Creates holders for text-with-image snippets. Each call pairs a newly inflated
 * TextWithImageItemBinding with its own presenter and hands both to the holder.
 */
package snippet.textwithimage.render

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layouts.TextWithImageItemBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.viewrender.snippetimagetext.SnippetImageTextData

/**
 * Shares SnippetImageTextData with ImageTextRenderer, yet binds it through a different layout and
 * a BaseItemPresenter-based view model.
 */
class TextWithImageRenderer : DataBindingRenderer(SnippetImageTextData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            TextWithImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val textWithTextViewModel = TextWithImageViewModel()
        binding.viewModel = textWithTextViewModel
        return BindingViewHolder(binding, textWithTextViewModel)
    }
}
