/*
 * Holder for the activated header row, which the factory builds for view type 1008 with a
 * GoldActivatedViewModel that the binding also uses; both ActionCallbacks methods do nothing.
 */
package app.gold.viewholder

import app.gold.unlock.item.GoldUnlockHeaderItem
import app.gold.unlock2.GoldActivatedViewModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.LayoutGoldActivatedBinding
import app.ui.snippets.ActionCallbacks

class GoldActivatedViewHolder(
    binding: LayoutGoldActivatedBinding,
    viewModel: GoldActivatedViewModel
) : BindingViewHolder<Any, GoldActivatedViewModel>(binding, viewModel), ActionCallbacks {

    override fun onPrimaryAction() {}
    override fun onSecondaryAction() {}

    companion object
}
