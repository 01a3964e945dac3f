/*
 * Creates image-text snippet view holders. Each call pairs a freshly inflated binding with its own
 * ImageTextViewModel, so no view model is shared between rows.
 */
package snippet.imagetext.render

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layouts.SnippetImageTextBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.viewrender.snippetimagetext.SnippetImageTextData

/**
 * Uses the same data class as TextWithImageRenderer, but with a different layout and view model.
 */
class ImageTextRenderer : DataBindingRenderer(SnippetImageTextData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = SnippetImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val imageTextViewModel = ImageTextViewModel()
        binding.viewModel = imageTextViewModel
        return BindingViewHolder(binding, imageTextViewModel)
    }
}
