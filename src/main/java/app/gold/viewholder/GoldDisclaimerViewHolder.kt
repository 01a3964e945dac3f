/*
 * Holder for the disclaimer row of view type 1010; it adds nothing to BindingViewHolder and shares
 * its GoldDisclaimerViewModel with the binding.
 */
package app.gold.viewholder

import app.gold.unlock.item.GoldIconItem
import app.gold.unlock2.GoldDisclaimerViewModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.LayoutGoldDisclaimerBinding

class GoldDisclaimerViewHolder(
    binding: LayoutGoldDisclaimerBinding,
    viewModel: GoldDisclaimerViewModel
) : BindingViewHolder<Any, GoldDisclaimerViewModel>(binding, viewModel) {

    companion object
}
