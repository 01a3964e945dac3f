/*
 * Keeps a radio group single-choice by clearing every other selected button in the grid row that
 * holds that group. It also moves the list to an invalid row and queues an ErrorShakeRunnable for
 * that row.
 */
package app.edition.presenter

import edition.list.items.EditionRvGridItem
import com.zomato.library.edition.misc.models.EditionRvGridData
import com.zomato.ui.lib.data.radiobutton.ZRadioButtonData
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class EditionRadioGroupDeselector {

    fun deselectOthers(
        selectedRadioButtonPosition: Int,
        radioGroupId: String?,
        editionAdapter: UniversalAdapter
    ) {

        // Only the first grid row whose groupID equals radioGroupId is searched. A null id matches
        // a grid whose groupID is also null.
        val radioGroupPosition =
            editionAdapter.items.indexOfFirst { it is EditionRvGridData && (it.groupID == radioGroupId) }
        if (radioGroupPosition == -1) {
            return
        }

        val gridData = editionAdapter.getItemOrNull(radioGroupPosition) as? EditionRvGridData
        gridData?.horizontalListItems?.forEachIndexed { index, item ->
            val zRadioButton = item as? ZRadioButtonData ?: return@forEachIndexed
            if (zRadioButton.radioGroupID != radioGroupId) {
                return@forEachIndexed
            }
            // selectedRadioButtonPosition is compared with the index inside the grid's item list,
            // not with an adapter position.
            if (index == selectedRadioButtonPosition) {
                return@forEachIndexed
            }

            if (zRadioButton.isSelected) {
                zRadioButton.isSelected = false
                // The payload carries the inner index of the cleared button together with the
                // grid's adapter position.
                editionAdapter.notifyItemChanged(
                    radioGroupPosition,
                    EditionRvGridItem.GridItemEvent.NotifyItemChangedEvent(position = index)
                )
            }
        }
    }

    /**
     * Scrolls the form to the invalid row, then shakes it once laid out (as the basic form does).
     */
    fun scrollToPosition(recyclerView: RecyclerView, position: Int, errorMessage: String?) {
        recyclerView.scrollToPosition(position)
        // A null message is passed on as an empty string.
        recyclerView.post(ErrorShakeRunnable(recyclerView, position, errorMessage ?: ""))
    }
}
