package galvotro.viewmodel

import android.view.View
import ui.click.DelayedClickView

/** Click callback of a collection card's binding: forwards the tap to its row model. */
class CollectionClickHandler(private val viewModel: CollectionItemViewModel?) : DelayedClickView.OnDelayedClickListener {
    override fun onClick(view: View?) {
        viewModel?.onCollectionClicked()
    }
}
