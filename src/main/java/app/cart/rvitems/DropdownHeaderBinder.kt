/*
 * Creates view holders for DropdownHeaderData rows. It inflates the header layout and builds a
 * DropdownHeaderViewModel whose listener is a DropdownArrowListener pointing back at this binder.
 * It then sets that model on the binding and returns both inside one holder.
 */
package app.cart.rvitems

import android.view.LayoutInflater
import android.view.ViewGroup
import cart.rv.models.DropdownHeaderViewModel
import app.feature.horizontaloverlay.DataBindingRenderer
import app.resources2.LayoutRes
import app.ui.adapter.BindingViewHolder
import app.ui.databinding.DropdownHeaderBinding
import com.zomato.ui.android.recyclerViews.universalRV.models.DropdownHeaderData

/**
 * The listener is a var that DropdownArrowListener reads each time the state changes, so
 * reassigning it also affects holders that already exist.
 */
class DropdownHeaderBinder (var listener: DropdownHeaderViewModel.DropdownListener?)
    : DataBindingRenderer(DropdownHeaderData::class.java) {

    override fun createViewHolder(parent: ViewGroup): BindingViewHolder<Any, DropdownHeaderViewModel> {
        val dropdownHeaderBinding = DropdownHeaderBinding.bindView(LayoutInflater.from(parent?.context).inflate(LayoutRes.item_dropdown_header, parent, false))
        val dropdownHeaderViewModelImpl = DropdownHeaderViewModel(DropdownArrowListener(this, dropdownHeaderBinding))
        dropdownHeaderBinding.setDataItem(dropdownHeaderViewModelImpl)

        return BindingViewHolder<Any, DropdownHeaderViewModel>(dropdownHeaderBinding, dropdownHeaderViewModelImpl)
    }

    companion object
}
