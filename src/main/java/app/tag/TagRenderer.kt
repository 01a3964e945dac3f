/*
 * Renderer for FwTagData rows: it inflates LayoutFawTagBinding without attaching it to the parent,
 * binds a new TagViewModel carrying the shared optional TagClickListener, and wraps the binding
 * and view model in a BindingViewHolder.
 */
package app.tag

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layouts.LayoutFawTagBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.viewrender.ztag.FwTagData

class TagRenderer(val listener: TagClickListener? = null) : DataBindingRenderer(FwTagData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LayoutFawTagBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        val viewModel = TagViewModel(listener)
        binding.viewModel = viewModel
        return BindingViewHolder(binding, viewModel)
    }

}
