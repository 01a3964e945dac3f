/*
 * Holds a token row by pairing an OrderTokenItemBinding with a TokenItemModel through
 * BindingViewHolder; the empty companion object adds no members.
 */
package app.orderstatus.token

import app.databinding.layouts.OrderTokenItemBinding
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.tokenitem.OrderTokenItemData

class TokenItemViewHolder(
    binding: OrderTokenItemBinding,
    viewModel: TokenItemModel
) : BindingViewHolder<OrderTokenItemData, TokenItemModel>(binding, viewModel) {
    companion object
}
