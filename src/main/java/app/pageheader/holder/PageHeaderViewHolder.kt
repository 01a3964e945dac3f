/*
 * Binds PageHeaderItem rows through PageHeaderBinding and PageHeaderViewModel, and takes all of
 * its behavior from BindingViewHolder.
 */
package app.pageheader.holder

import app.pageheader.PageHeaderViewModel
import app.ui.adapter.BindingViewHolder
import app.ui.databinding.PageHeaderBinding
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem

class PageHeaderViewHolder(binding: PageHeaderBinding, viewModel: PageHeaderViewModel) :
    BindingViewHolder<PageHeaderItem, PageHeaderViewModel>(binding, viewModel) {
    companion object
}
