/*
 * Handles a click on a date cell in one of the schedule form's horizontal rails. When the prior
 * state passed in is ErrorState, it first moves every still-loading cell of the clicked rail to
 * ErrorState and the clicked cell to LoadingState, pushing each change to the adapter as a
 * per-cell payload. Then, only for the "appointment_date" group with that same prior state, it
 * calls notifyItemsAfter at the rail's row and asks the view model for a new schedule. All
 * adapter, view model and flow type access goes through the fragment passed in.
 */
package app.edition.schedule.listeners

import app.feature.horizontaloverlay.HorizontalListRenderer
import app.ui.holders2.CellViewHolder
import app.ui.models.state.UiState
import com.zomato.library.edition.form.schedule.models.EditionFormScheduleGetRequestModel
import com.zomato.library.edition.form.schedule.views.EditionScheduleFormFragment
import com.zomato.library.edition.misc.models.EditionRvGridData
import com.zomato.ui.lib.data.cell.ZCellData
import com.zomato.ui.lib.data.radiobutton.ZRadioButtonData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import d.k.d.j.e.k.r0

class CellSelectionListener(private val scheduleFragment: EditionScheduleFormFragment) :
    CellViewHolder.CellInteraction {
    override fun onCellClick(data: ZCellData, oldState: UiState, position: Int) {
        // Stops when the fragment reports it is not added, so the adapter and view model are not
        // touched after it is detached.
        if (scheduleFragment.isAdded == false) return
        data.cellGroupID.let { clickedRailType ->
            val adapter = scheduleFragment.adapter
            if (oldState == UiState.ErrorState) {
                when {
                    oldState == UiState.EmptyState ||
                            oldState == UiState.LoadingState -> {
                        // Do nothing
                    }
                    else -> {
                        // The rail is the first HorizontalRvData whose listType equals the clicked
                        // cell's group; -1 when no rail matches, and then no cell state changes.
                        val horizontalListIndex =
                            adapter.items.indexOfFirst { it is HorizontalRvData && it.listType == clickedRailType }
                        if (horizontalListIndex != -1) {
                            val oldRailState =
                                (adapter.getItemOrNull(horizontalListIndex) as? HorizontalRvData)
                            // Cells of this group still in LoadingState are set to ErrorState
                            // first, each notified with its child index, so at most the clicked
                            // cell ends up loading. For example, if cell 1 is loading and cell 3
                            // is clicked, cell 1 becomes ErrorState and cell 3 becomes
                            // LoadingState.
                            oldRailState?.horizontalListItems?.forEachIndexed { index, any ->
                                if (any is ZCellData && any.cellGroupID == clickedRailType && any.state == UiState.LoadingState) {
                                    any.state = UiState.ErrorState
                                    adapter.notifyItemChanged(
                                        horizontalListIndex,
                                        HorizontalListRenderer.RailPayload.CustomPayload(
                                            index,
                                            any
                                        )
                                    )
                                }
                            }
                            (oldRailState?.let { r0.I1(it.horizontalListItems, position) } as? ZCellData)?.let {
                                // Only runs when the r0.I1 result for the rail items and the
                                // clicked position is a ZCellData.
                                it.state = UiState.LoadingState
                                adapter.notifyItemChanged(
                                    horizontalListIndex,
                                    HorizontalListRenderer.RailPayload.CustomPayload(
                                        position,
                                        it
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // Every click except one on the "appointment_date" group with a prior ErrorState ends
            // here without a request.
            if (oldState != UiState.ErrorState || data.cellGroupID != "appointment_date") {
                return
            }
            val gridIndex =
                scheduleFragment.adapter.items.indexOfFirst { it is HorizontalRvData && it.listType == data.cellGroupID }
            // notifyItemsAfter is skipped when the rail is not in the adapter, but the request
            // below is still sent.
            if (gridIndex != -1) {
                scheduleFragment.notifyItemsAfter(gridIndex)
            }
            scheduleFragment.viewModel.requestSchedule(
                EditionFormScheduleGetRequestModel().apply {
                    // Prefers the address stored by the grid listener; otherwise uses the id of
                    // the first selected ZRadioButtonData in the first EditionRvGridData; null if
                    // neither exists.
                    address = scheduleFragment.viewModel.selectedAddressId
                        ?: (scheduleFragment.adapter.items.firstOrNull { it is EditionRvGridData } as? EditionRvGridData)?.horizontalListItems?.firstOrNull { it is ZRadioButtonData && it.isSelected }?.let {
                            (it as? ZRadioButtonData)?.radioButtonData?.id
                        }
                    // The clicked cell's id becomes the requested date.
                    date = data.cellData?.id
                    flowType = scheduleFragment.flowType
                }
            )
        }
    }
}
