/*
 * Builds the schedule submit request from the fragment's current adapter items when clicked, and
 * sends it through the view model's form helper. Date and time come from the appointment
 * horizontal lists, and the address comes from the selected radio button in the grid. The flow
 * type is read from the fragment.
 */
package app.edition.schedule.listeners

import android.view.View
import com.zomato.library.edition.form.schedule.models.EditionFormSchedulePostRequestModel
import com.zomato.library.edition.form.schedule.views.EditionScheduleFormFragment
import com.zomato.library.edition.misc.models.EditionRvGridData
import com.zomato.ui.lib.data.cell.ZCellData
import com.zomato.ui.lib.data.radiobutton.ZRadioButtonData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import app.ui.models.state.UiState

class PostClickListener(val fragment: EditionScheduleFormFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Clicks after the fragment is detached do nothing, since the view model and adapter are
        // both read from it.
        if (fragment.isAdded) {
            val frag = fragment.viewModel
            val list = fragment.adapter.items
            val type = fragment.flowType ?: ""

            val postModel = EditionFormSchedulePostRequestModel()

            list.forEach { item ->
                when (item) {
                    is HorizontalRvData -> {
                        when (item.listType) {
                            "appointment_date" -> {
                                // Cells in LoadingState count as the chosen ones. If several
                                // match, the last one's id wins; with none, the date keeps the
                                // model's default, and the time list below works the same way.
                                item.horizontalListItems
                                    ?.asSequence()
                                    ?.filterIsInstance<ZCellData>()
                                    ?.filter { it.state == UiState.LoadingState }
                                    ?.forEach {
                                        postModel.date = it.cellData?.id
                                    }
                            }

                            "appointment_time" -> {
                                item.horizontalListItems
                                    ?.asSequence()
                                    ?.filterIsInstance<ZCellData>()
                                    ?.filter { it.state == UiState.LoadingState }
                                    ?.forEach {
                                        postModel.time = it.cellData?.id
                                    }
                            }
                        }
                    }

                    is EditionRvGridData -> {
                        // Every grid item reads the first grid in the list, so with two grids only
                        // the first one's selection is used.
                        val indexGrid = list.indexOfFirst {
                            it is EditionRvGridData
                        }

                        if (indexGrid != -1) {
                            (list[indexGrid] as? EditionRvGridData)
                                ?.horizontalListItems
                                ?.asSequence()
                                ?.filterIsInstance<ZRadioButtonData>()
                                ?.filter { it.isSelected }
                                ?.forEach {
                                    // Only selected radio buttons count; the last selected one's
                                    // id becomes the address.
                                    postModel.address = it.radioButtonData?.id
                                }
                        }
                    }
                }
            }

            postModel.flowType = type

            frag.formDataHelper.submitForm(postModel)
        }
    }

}
