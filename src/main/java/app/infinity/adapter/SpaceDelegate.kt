/*
 * Renders SpaceVM ItemData rows. Each holder pairs a new SpaceVM with its inflated binding.
 */
package app.infinity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.ListItemSpaceBinding
import com.application.zomato.infinity.misc.viewmodels.SpaceVM

class SpaceDelegate: DataBindingRenderer(SpaceVM.Companion.ItemData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemSpaceBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        // The delegate shares nothing with the view model; it depends only on the item bound to it
        // later.
        val vm = SpaceVM()
        binding.viewModel = vm
        return BindingViewHolder(binding,vm)
    }
}
