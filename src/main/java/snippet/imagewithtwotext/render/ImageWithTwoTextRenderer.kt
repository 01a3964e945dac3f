/*
 * Creates holders for snippets with an image and two texts. Each call inflates the binding without
 * attaching it to the parent and gives it a new ImageWithTwoTextViewModel. Both are returned in a
 * single holder.
 */
package snippet.imagewithtwotext.render

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layouts.SnippetImageWithTwoTextBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.viewrender.snippetimagewithtwotext.SnippetImageWithTwoTextData

class ImageWithTwoTextRenderer : DataBindingRenderer(SnippetImageWithTwoTextData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = SnippetImageWithTwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A fresh instance per holder keeps each row's item data separate.
        val imageTextViewModel = ImageWithTwoTextViewModel()
        binding.viewModel = imageTextViewModel
        return BindingViewHolder(binding, imageTextViewModel)
    }
}
