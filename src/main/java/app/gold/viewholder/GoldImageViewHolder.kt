/*
 * Holder for view type 1012, which the factory builds from the image binding and a
 * GoldRenewalViewModel; it adds no behavior of its own.
 */
package app.gold.viewholder

import app.gold.unlock.item.UrlItem
import app.gold.unlock2.GoldRenewalViewModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.LayoutGoldImageBinding

class GoldImageViewHolder(
    binding: LayoutGoldImageBinding,
    viewModel: GoldRenewalViewModel
) : BindingViewHolder<Any, GoldRenewalViewModel>(binding, viewModel) {

    companion object
}
