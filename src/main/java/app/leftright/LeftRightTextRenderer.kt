/*
 * Creates holders for SnippetLeftRightTextData: each inflates the single left-right text layout
 * and gets a fresh LeftRightTextViewModel sharing the renderer's interaction, which defaults to
 * null.
 */
package app.leftright

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layouts.SnippetSingleLeftRightTextBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.viewrender.singletextleftright.SnippetLeftRightTextData

class LeftRightTextRenderer(
    private val interaction: LeftRightTextInteraction? = null) :
    DataBindingRenderer(SnippetLeftRightTextData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view; the parent only supplies
        // layout params.
        val binding = SnippetSingleLeftRightTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewModel = LeftRightTextViewModel(interaction)
        binding.viewModel = viewModel
        return BindingViewHolder(binding, viewModel)
    }

}
