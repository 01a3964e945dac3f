/*
 * Renders CheckBoxData rows. Each new view holder inflates the check box item binding unattached
 * and creates an InfinityCheckBoxVM. It sets that VM as the binding's view model, so the layout
 * reads from it, and wraps both in a BindingViewHolder.
 */
package app.rating.checkbox.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.ListItemCheckBoxBinding2
import com.application.zomato.infinity.rating.viewmodels.InfinityCheckBoxVM

class InfinityCheckBoxItemAdapter :
    DataBindingRenderer(InfinityCheckBoxVM.Companion.CheckBoxData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ListItemCheckBoxBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewModel = InfinityCheckBoxVM()

        binding.setViewModel(viewModel)
        return BindingViewHolder<Any, InfinityCheckBoxVM>(binding, viewModel)
    }
}
