/*
 * Holder for view type 1011, built from the renewal binding and a GoldImageViewModel whose
 * listener may handle renew clicks; it adds no behavior.
 */
package app.gold.viewholder

import app.gold.unlock.item.ActionItem
import app.gold.unlock2.GoldImageViewModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.ButtonSnippetBindingBase as LayoutGoldRenewalBinding

class GoldRenewalViewHolder(
    binding: LayoutGoldRenewalBinding,
    viewModel: GoldImageViewModel
) : BindingViewHolder<Any, GoldImageViewModel>(binding, viewModel) {

    companion object
}
