package app.gold.viewholder

import app.ui.adapter.BindingViewHolder
import app.ui.binding3.LayoutGoldTextViewBinding

/**
 * Holder for type 3067 rows that pairs the text binding with the GoldTextDataHolder the factory
 * also sets on it.
 */
class GoldTextViewHolder(
    binding: LayoutGoldTextViewBinding,
    viewModel: GoldTextDataHolder
) : BindingViewHolder<GoldTextRVData, GoldTextDataHolder>(binding, viewModel) {

    companion object
}
