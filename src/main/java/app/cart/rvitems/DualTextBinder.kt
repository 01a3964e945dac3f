/*
 * Creates holders for IDualTextRvData rows by inflating the dual-text layout, binding it and
 * attaching a new DualTextViewModel. The holder keeps the binding and the model together, so each
 * row has its own model.
 */
package app.cart.rvitems

import android.view.LayoutInflater
import android.view.ViewGroup
import cart.rv.models.DualTextViewModel
import app.feature.horizontaloverlay.DataBindingRenderer
import app.resources2.LayoutRes
import app.ui.adapter.BindingViewHolder
import app.ui.databinding.DualTextBinding
import com.zomato.ui.android.recyclerViews.universalRV.models.IDualTextRvData

class DualTextBinder :
    DataBindingRenderer(IDualTextRvData::class.java) {

    override fun createViewHolder(parent: ViewGroup): BindingViewHolder<Any, DualTextViewModel> {
        val view = LayoutInflater.from(parent.context).inflate(LayoutRes.item_dual_text, parent, false)
        val viewModel = DualTextViewModel()
        val binding = DualTextBinding.bind(view)
        binding.setViewModel(viewModel)
        return BindingViewHolder(binding, viewModel)
    }
}
