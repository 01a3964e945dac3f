/*
 * Holder for view type 9999, which the factory builds with an UnlockItemHolder that it also sets
 * as the binding's item; it adds no behavior.
 */
package app.gold.viewholder

import app.gold.unlock.item.RatingSnippetRvData
import app.gold.unlock2.UnlockItemHolder
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.LayoutRatingSnippetItemBinding

class RatingSnippetViewHolder(
    binding: LayoutRatingSnippetItemBinding,
    vm: UnlockItemHolder
) : BindingViewHolder<RatingSnippetRvData, UnlockItemHolder>(binding, vm) {

    companion object
}
