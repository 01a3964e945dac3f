/*
 * Renders RatingTagData items as toggle-tag rows. Each new view holder inflates the item binding,
 * gets its own ToggleTagPresenter sharing the adapter's optional listener, and binds that
 * presenter as the layout's viewModel.
 */
package d.a.b.a.rating.toggletags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layouts.ToggleTagItemBinding
import app.ui.adapter.BindingViewHolder
import app.feature.horizontaloverlay.DataBindingRenderer
import com.library.tonguestun.faworderingsdk.orderrating.rv.toggletags.RatingTagData

class ToggleTagAdapter(private val listener: ToggleTagPresenter.ToggleTagListener? = null) : DataBindingRenderer(RatingTagData::class.java) {

    override fun createViewHolder(group: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = ToggleTagItemBinding.inflate(LayoutInflater.from(group.context), group, false)

        val presenter = ToggleTagPresenter(listener)
        binding.viewModel = presenter
        return BindingViewHolder(binding, presenter)
    }
}
