/*
 * Holds a two-text row by pairing a TwoTextItemBinding with a TwoTextItemModel through
 * BindingViewHolder; the empty companion object adds no members.
 */
package app.orderstatus.twotext

import app.databinding.layouts.TwoTextItemBinding
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.twotext.TwoTextItemData

class TwoTextViewHolder(
    binding: TwoTextItemBinding,
    viewModel: TwoTextItemModel
) : BindingViewHolder<TwoTextItemData, TwoTextItemModel>(binding, viewModel) {

    companion object
}
