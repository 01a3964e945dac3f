/*
 * Builds recycler view holders for SnippetReferHeaderData rows, pairing each inflated binding with
 * its own header observable so that data bound later reaches the layout through that observable.
 */
package app.garvonor.ui.header

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layouts.SnippetReferHeaderBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.garvonor.view.snippetreferheader.SnippetReferHeaderData

class SnippetReferHeaderDelegate : DataBindingRenderer(SnippetReferHeaderData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        val binding =
            SnippetReferHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewModel = SnippetReferHeaderObservable()
        binding.observable = viewModel
        return BindingViewHolder(binding, viewModel)
    }
}
