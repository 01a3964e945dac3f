/*
 * Reacts to a radio selection in the address grid. It has the fragment's tracker deselect the
 * other radios, stores the chosen address id on the view model, and calls notifyItemsAfter at the
 * grid's row. It then requests a fresh schedule for that address. The stored id is the one
 * CellSelectionListener uses first when it builds a date request.
 */
package app.edition.schedule.listeners

import app.ui.holders2.RadioViewHolder
import com.zomato.library.edition.form.schedule.models.EditionFormScheduleGetRequestModel
import com.zomato.library.edition.form.schedule.views.EditionScheduleFormFragment
import com.zomato.library.edition.misc.models.EditionRvGridData
import com.zomato.ui.lib.data.radiobutton.ZRadioButtonData

class GridRadioSelectionListener(
    private val scheduleFragment: EditionScheduleFormFragment
) : RadioViewHolder.RadioInteraction {
    override fun onRadioSelected(data: ZRadioButtonData, position: Int) {
        // Returns while the fragment is not added, so no state is stored and no request is sent.
        if (scheduleFragment.isAdded == false) return

        data.radioGroupID.let { selectedRadioId ->
            val adapter = scheduleFragment.adapter
            scheduleFragment.tracker.deselectOthers(position, selectedRadioId, adapter)

            // Null when the radio has no radioButtonData, which makes later date requests fall
            // back to the grid's selected radio.
            scheduleFragment.viewModel.selectedAddressId = data.radioButtonData?.id  // Save selected address

            val gridItemIndex =
                adapter.items.indexOfFirst { it is EditionRvGridData && it.groupID == data.radioGroupID }

            // With no matching grid row the notify step is skipped, but the schedule request still
            // goes out.
            if (gridItemIndex != -1) {
                scheduleFragment.notifyItemsAfter(gridItemIndex)
            }
            scheduleFragment.viewModel.requestSchedule(
                EditionFormScheduleGetRequestModel().apply {
                    // No date is set here, so the request carries only the address and flow type.
                    address = data.radioButtonData?.id
                    flowType = scheduleFragment.flowType
                }
            )
        }
    }
}
