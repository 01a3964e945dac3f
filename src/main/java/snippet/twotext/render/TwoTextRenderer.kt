/*
 * Creates two-text snippet holders. Each call inflates the layout without attaching it to the
 * parent, then sets a new TwoTextViewModel as the binding's viewModel variable. Binding and view
 * model are returned together.
 */
package snippet.twotext.render

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layouts.SnippetTwoTextBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.viewrender.snippettwotext.SnippetTwoTextData

class TwoTextRenderer :
    DataBindingRenderer(SnippetTwoTextData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            SnippetTwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // One view model per holder, so rows never share item data.
        val viewModel = TwoTextViewModel()
        binding.viewModel = viewModel

        return BindingViewHolder(binding, viewModel)
    }

}
