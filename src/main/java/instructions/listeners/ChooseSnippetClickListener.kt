/*
 * Bridges choose-one snippet callbacks to the view model. On selection it first records the chosen
 * item, then runs the item's click action. Deselection is ignored.
 */
package instructions.listeners

import app.menucart.holders.CustomisationSelectionListener
import com.library.zomato.ordering.instructions.view.InstructionsFragment
import com.library.zomato.ordering.menucart.models.ChooseSnippetItemData

class ChooseSnippetClickListener(val fragment: InstructionsFragment) : CustomisationSelectionListener {
    override fun onSelected(data: ChooseSnippetItemData) {
        fragment.viewModel?.onSnippetSelected(data)
        // The item itself is passed as the source, after onSnippetSelected has already run.
        fragment.viewModel?.onActionClicked(data.clickAction, data)
    }

    override fun onDeselected(data: ChooseSnippetItemData) {}
}
