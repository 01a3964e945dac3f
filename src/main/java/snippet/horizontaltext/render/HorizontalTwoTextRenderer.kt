/*
 * Creates the view holder for horizontal two-text snippets. Each call inflates a new binding,
 * gives it a new presenter typed to that data, and wraps both in a single holder.
 */
package snippet.horizontaltext.render

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layouts.HorizontalTwoTextviewBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.viewrender.snippethorizontaltextlist.SnippetHorizontalTwoTextData

class HorizontalTwoTextRenderer : DataBindingRenderer(SnippetHorizontalTwoTextData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Not attached to the parent here, since RecyclerView adds the item view itself.
        val binding =
            HorizontalTwoTextviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        val counterViewModel = HorizontalTwoTextViewModel()
        // Data binding variables start as null, so this must be set before the layout's
        // expressions can read item data.
        binding.viewModel = counterViewModel
        return BindingViewHolder(binding, counterViewModel)
    }
}
