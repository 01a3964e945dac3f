/*
 * On a selector click, stores the clicked position as the view model's page index, then submits
 * the clicked selector data; the index is set before the submit call.
 */
package app.edition.kyc

import edition.viewholder.EditionSelectorViewHolder

import com.zomato.library.edition.misc.models.EditionSelectorData
import com.zomato.library.edition.options.EditionKYCOptionsFragment

class SelectorListener(private val fragment: EditionKYCOptionsFragment) : EditionSelectorViewHolder.SelectorClickListener {
    override fun onSelectorClick(data: EditionSelectorData, pos: Int) {
        fragment.viewModel.pageIndex = pos
        fragment.viewModel.submitSelection(data)
    }
}
