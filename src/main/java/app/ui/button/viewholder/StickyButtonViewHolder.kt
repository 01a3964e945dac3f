/*
 * A sticky-header holder for ButtonItemData. It binds through ZukButtonBinding and
 * StickyButtonViewModel and passes the optional StickyContainerInfoProvider on to
 * StickyHeaderViewHolder, which supplies all of its behavior.
 */
package app.ui.button.viewholder

import app.recyclerview.core.StickyHeaderViewHolder
import app.ui.button.data.ButtonItemData
import app.ui.button.viewmodel.StickyButtonViewModel
import app.ui.databinding.ZukButtonBinding
import com.zomato.ui.android.mvvm.viewmodel.recyclerview.StickyContainerInfoProvider

/**
 *  responsible for showing sticky button
 */
class StickyButtonViewHolder(
    bindings: ZukButtonBinding,
    viewModel: StickyButtonViewModel,
    provider: StickyContainerInfoProvider?
) : StickyHeaderViewHolder<ButtonItemData, StickyButtonViewModel>(bindings, viewModel, provider) {
    companion object
}
