/*
 * On tap, builds and sends the deal cancellation request from the sheet's view model. It finds the
 * selected option in the current items and switches the view model to loading. It then reads the
 * deal id from the button's click action and posts a multipart form. The reply goes to a
 * CancellationCallback, which receives the view model.
 */
package deals.cancellation.sheet

import android.view.View
import app.deals.cancellation.ui.CancellationCallback
import com.application.zomato.deals.dealCancellationAndPaymentDetails.view.BottomSheetDealCancellation
import com.application.zomato.deals.dealsCart.data.DealNextPageActionData
import com.application.zomato.infinity.misc.viewmodels.OptionSelectKeyValueVM
import okhttp3.MultipartBody

class CancelSubmitClickListener(private val sheet: BottomSheetDealCancellation) : View.OnClickListener {

    override fun onClick(v: View?) {
        val vm = sheet.viewModel
        // Nothing happens, not even loading, when the view model or its sheet data is missing.
        if (vm != null && vm.sheetData != null) {
            // This stays -1 when no item is selected, and -1 is then sent as cancel_code. If
            // several items are selected, the last one in list order wins.
            var selectedOptionId = -1
            val list = vm.itemsLiveData.value
            if (list != null) {
                for (item in list) {
                    val data = item as? OptionSelectKeyValueVM.Companion.ItemData
                    if (data != null && data.selected) {
                        selectedOptionId = data.id
                    }
                }
            }

            vm.showLoading()

            val buttonData = vm.sheetData.button
            val clickAction = buttonData?.clickAction
            val actionData: Any? = clickAction?.actionData
            val nextData: DealNextPageActionData? = actionData as? DealNextPageActionData

            // An empty string is sent as deal_id when the click action carries no
            // DealNextPageActionData.
            val dealId = nextData?.dealId ?: ""

            val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("cancel_code", selectedOptionId.toString())
                .addFormDataPart("deal_id", dealId)
                .addFormDataPart("res_id", vm.sheetData.resId.toString())
                .build()

            // Any earlier call held in the field is cancelled before it is replaced. If logger is
            // null, the field becomes null and no request is sent.
            vm.sectionActionLiveData?.cancel()
            vm.sectionActionLiveData = vm.logger?.cancelDeal(requestBody)?.also { it.enqueue(CancellationCallback(vm)) }
        }
    }
}
