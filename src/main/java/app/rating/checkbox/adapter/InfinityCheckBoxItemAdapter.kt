package app.rating.checkbox.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.ListItemCheckBoxBinding
import com.application.zomato.infinity.rating.viewmodels.InfinityCheckBoxVM

/**
 * Renders check box data items, each bound to its own check box view model.
 */
class InfinityCheckBoxItemAdapter :
    DataBindingRenderer(InfinityCheckBoxVM.Companion.CheckBoxData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.z {
        val binding =
            ListItemCheckBoxBinding.inflateView(LayoutInflater.from(parent.context), parent, false)
        // A fresh view model per holder keeps check states from being shared between rows.
        val viewModel = InfinityCheckBoxVM()

        binding.viewModel = viewModel
        return BindingViewHolder(binding, viewModel)
    }
}
