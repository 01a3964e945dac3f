/*
 * Renders ResSeperatorData items in a RecyclerView as the item_res_separator layout, bound through
 * data binding to a fresh ResSeperatorBindable for each view holder.
 */
package d.a.a.a.w0.separator

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.view.ids.LayoutIds
import app.search.autosuggest.state.ResSeperatorBindable
import com.library.zomato.ordering.databinding.ItemResSeparatorBinding
import com.library.zomato.ordering.searchv14.viewmodels.ResSeperatorData
import app.ui.adapter.BindingViewHolder
import app.feature.horizontaloverlay.DataBindingRenderer

class ResSeparatorDelegate : DataBindingRenderer(
    ResSeperatorData::class.java
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false, since RecyclerView attaches item views itself.
        val itemViewBinding = ItemResSeparatorBinding.bind(
            LayoutInflater.from(
                parent.context
            ).inflate(
                LayoutIds.item_res_separator,
                parent,
                false
            )
        )
        val viewModel = ResSeperatorBindable()
        // The same bindable is set on the binding and given to the holder, so both refer to one
        // object.
        itemViewBinding.viewmodel = viewModel
        return BindingViewHolder(itemViewBinding, viewModel)
    }
}
