/*
 * Forwards slot-index changes into ComboMenuViewModel's mediators, recomputing each target value
 * from the view model rather than from the emitted index.
 */
package app.menu.combo.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

// kind 0 keeps the current group in sync, kinds 1 and 2 refresh the header text
class ComboTitleObserver(
    private val kind: Int,
    private val target: MediatorLiveData<*>,
    private val viewModel: ComboMenuViewModel
) : Observer<Int> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Int?) {
        when (kind) {
            0 -> {
                // The emitted index is ignored: edit mode turns on exactly when every slot is
                // filled, and the published tab prefers the first empty slot.
                viewModel.setEditMode(viewModel.areAllItemsSelected())
                (target as MediatorLiveData<Any?>).value = viewModel.selectedTabIndex
            }
            1, 2 -> (target as MediatorLiveData<Any?>).value = viewModel.getBottomBarText()
            else -> throw NullPointerException()
        }
    }
}
