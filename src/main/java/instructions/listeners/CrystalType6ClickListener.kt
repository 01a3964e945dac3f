/*
 * Forwards a crystal type 6 snippet action to the view model, passing the snippet data as the
 * source.
 */
package instructions.listeners

import app.crystal.callbacks.type6.Type6Callback
import com.library.zomato.ordering.crystalrevolution.snippets.type6.CrystalSnippetDataType6
import com.library.zomato.ordering.instructions.view.InstructionsFragment

class CrystalType6ClickListener(val fragment: InstructionsFragment) : Type6Callback {
    override fun onType6Action(data: CrystalSnippetDataType6) {
        fragment.viewModel?.onActionClicked(data.clickAction, data)
    }
}
