/*
 * Creates holders for SnippetMisaToData using the two-text-with-image layout; it takes no
 * callbacks, so each holder's MisaToViewModel carries data only.
 */
package app.misato

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layouts.TwoTextWithImageViewBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.viewrender.snippetbenefitinfo.SnippetMisaToData

class MisaToRenderer : DataBindingRenderer(SnippetMisaToData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Not attached to parent here; RecyclerView attaches the holder's view itself.
        val binding =
            TwoTextWithImageViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewModel = MisaToViewModel()
        binding.viewModel = viewModel
        return BindingViewHolder(binding, viewModel)
    }
}
