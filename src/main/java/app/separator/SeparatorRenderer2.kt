/*
 * Creates holders for ViewSeperatorData, each with a new SeparatorViewModel bound to the separator
 * layout.
 */
package app.separator

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutResources
import app.databinding.layouts.ViewSeperatorBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.viewrender.seperator.ViewSeperatorData

class SeparatorRenderer2 :
    DataBindingRenderer(ViewSeperatorData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflates by resource id and then binds the view, rather than using the binding's own
        // inflate; attachToRoot is false since RecyclerView attaches it.
        val binding = ViewSeperatorBinding.bind(
            LayoutInflater.from(parent.context).inflate(LayoutResources.item_view_seperator, parent, false)
        )
        val viewModel = SeparatorViewModel()
        binding.viewModel = viewModel
        return BindingViewHolder(binding, viewModel)
    }

}
