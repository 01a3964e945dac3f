/*
 * Defines the contract between the table review screen and its view model. The page model and the
 * titles are exposed as LiveData state. Strip item updates, alerts, actions and bottom sheets are
 * exposed as SingleLiveEvent one-off events. The remaining methods take user and pager input back
 * from the view. The view-side listeners and observers in this document call these methods through
 * the fragment's view model.
 */
package app.dine.tablereview.mvp

import analytics.SingleLiveEvent
import androidx.lifecycle.LiveData
import com.library.zomato.ordering.dine.commons.snippets.actionBarStrip.ZActionBarStripData
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.ZDineBottomSheetData
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeaderData
import com.library.zomato.ordering.dine.tableReview.data.DineTableReviewPageModel
import com.library.zomato.ordering.menucart.models.CallServerStates
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7

interface DineTableReviewInteraction {
    val pageModel: LiveData<DineTableReviewPageModel>
    val titles: LiveData<Pair<ZTextData?, ZTextData?>>
    fun reload()
    /**
     * The Int is used as the child index of the snippet inside the action strip container, and the
     * second value is the snippet data to rebind there.
     */
    val actionStripItems: SingleLiveEvent<Pair<Int, ZV2ImageTextSnippetDataType7>>
    val alertData: SingleLiveEvent<AlertActionData>
    val actionItems: SingleLiveEvent<ActionItemData>
    val bottomSheetData: SingleLiveEvent<ZDineBottomSheetData>
    fun showAlert(message: String, alertActionData: AlertActionData)
    fun onPageSelected(position: Int)
    fun onServerCallStates(callServerStates: CallServerStates)
    fun onActionClick(item: ActionItemData)
    /**
     * ActionStripListener forwards its arguments here unchanged, and it always supplies a non-null
     * snippet.
     */
    fun onActionStripItemClick(position: Int, item: ActionItemData?, snippet: ZV2ImageTextSnippetDataType7?, stripData: ZActionBarStripData?)
    fun onSubOrderHeaderClick(
        subOrderHeaderData: ZDineMenuSubOrderHeaderData?,
        position: Int,
        isExpanded: Boolean
    )
}
