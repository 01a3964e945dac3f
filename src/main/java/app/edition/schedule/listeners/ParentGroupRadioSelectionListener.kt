package app.edition.schedule.listeners

import app.ui.holders2.RadioViewHolder
import com.zomato.library.edition.form.interfaces.EditionFormRVData
import com.zomato.library.edition.form.schedule.models.EditionFormScheduleGetRequestModel
import com.zomato.library.edition.form.schedule.views.EditionScheduleFormFragment
import com.zomato.ui.lib.data.radiobutton.ZRadioButtonData

/**
 * Like the grid listener, but the refresh starts after the clicked item's whole parent group.
 */
class ParentGroupRadioSelectionListener(
    private val scheduleFragment: EditionScheduleFormFragment
) : RadioViewHolder.RadioInteraction {
    override fun onRadioSelected(data: ZRadioButtonData, position: Int) {
        if (scheduleFragment.isAdded == false) return

        data.radioGroupID.let { selectedRadioId ->
            val adapter = scheduleFragment.adapter
            scheduleFragment.tracker.deselectOthers(position, selectedRadioId, adapter)

            scheduleFragment.viewModel.selectedAddressId = data.radioButtonData?.id  // Save selected address

            val parentGroupId =
                (scheduleFragment.adapter.getItemOrNull(position) as? EditionFormRVData)?.parentGroupID
            // End position: the last index of the clicked item's parent group, or the clicked position
            // when there is no parent group
            val endPosition: Int =
                parentGroupId?.let {
                    ((position + 1) until scheduleFragment.adapter.itemCount).firstOrNull {
                        // Scans forward from the next item; with items 3 to 5 in one group and a
                        // click at 3, item 6 differs, so the end position is 5.
                        parentGroupId != (scheduleFragment.adapter.getItemOrNull(it) as? EditionFormRVData)?.parentGroupID
                    }?.let {
                        // The first item that does not match the parent group ID has been found,
                        // so we subtract 1 from its position to get the last index with the specified parent group ID
                        it - 1
                    } ?: (scheduleFragment.adapter.itemCount - 1)
                } ?: position
            // If the group runs to the end of the list, nothing differs, so the last index of the
            // list is used.
            scheduleFragment.notifyItemsAfter(endPosition)
            scheduleFragment.viewModel.requestSchedule(
                EditionFormScheduleGetRequestModel().apply {
                    address = data.radioButtonData?.id
                    flowType = scheduleFragment.flowType
                }
            )
        }
    }
}
