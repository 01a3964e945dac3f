/*
 * Creates holders for SelectedCafeSnippetData, each inflating the selected-cafe layout and getting
 * its own IxriDorViewModel with the optional edit and remove callbacks.
 */
package app.ixridor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layouts.SnippetIxriDorBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.viewrender.selectedcafesnippet.SelectedCafeSnippetData

class IxriDorRenderer(private val interaction: IxriDorViewModel.IxriDorInteraction?) :
    DataBindingRenderer(SelectedCafeSnippetData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        val binding =
            SnippetIxriDorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewModel = IxriDorViewModel(interaction)
        binding.viewModel = viewModel
        return BindingViewHolder(binding, viewModel)
    }

}
