/*
 * Lists what the suborder cart screen can ask of its view model and the events it observes in
 * return. The methods carry user input into the model: item steppers, checkboxes, single-select
 * options, alerts, retries, back presses and activity results. The properties are one-shot
 * SingleLiveEvent streams for navigation, messages, dialogs, bottom sheets and payment outcomes.
 * One LiveData of the page model keeps its latest value instead.
 */
package app.dine.suborder.cart.presenter

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.dine.checkoutCart.data.DinePaymentUserModel
import com.library.zomato.ordering.dine.commons.anim.DineActionProgressData
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentFailureUIData
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.ZDineBottomSheetData
import com.library.zomato.ordering.dine.commons.snippets.suborderOptions.DineButtonOptionsSingleSelectData
import com.library.zomato.ordering.dine.suborderCart.data.DineSuborderCartPageModel
import com.library.zomato.ordering.dine.suborderCart.domain.DineSuborderCartErrorDialogData
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewInitModel
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.checkbox.ZCheckboxData
import analytics.SingleLiveEvent
import kotlin.Pair

@Suppress("PropertyName")
interface SuborderCartCommands {
    /**
     * Adding and removing take a full OrderItem rather than an id, matching the order item events
     * the list mapper handles.
     */
    fun addOrderItem(item: OrderItem)
    fun removeOrderItem(item: OrderItem)
    fun handleAction(action: ActionItemData?)
    fun updateCheckbox(data: ZCheckboxData)
    fun updateSingleSelect(itemPosition: Int, rvPosition: Int, data: ActionItemData?, options: DineButtonOptionsSingleSelectData?)
    fun showAlert(text: String?, alert: AlertActionData)
    fun showMessage(text: String)
    fun showLoader()
    fun hideLoader()
    fun onCartUpdated()
    fun onRetry()
    fun onBackPressed()
    /**
     * Results of activities started from the screen come back here with their request and result
     * codes unchanged.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    //VM events:
    val paymentIntent: SingleLiveEvent<Pair<Intent, Int>>
    val toastMessage: SingleLiveEvent<String>
    val errorMessage: SingleLiveEvent<String>
    val errorDialog: SingleLiveEvent<DineSuborderCartErrorDialogData>
    val paymentUserModel: SingleLiveEvent<DinePaymentUserModel>
    val bundleEvent: SingleLiveEvent<Bundle>
    val bottomSheet: SingleLiveEvent<ZDineBottomSheetData>
    val actionEvent: SingleLiveEvent<ActionItemData>
    val alertAction: SingleLiveEvent<AlertActionData>
    /**
     * Unlike the single-shot events, pageModel is a LiveData, so new observers receive its latest
     * value, null included.
     */
    val pageModel: LiveData<DineSuborderCartPageModel?>
    val actionProgress: SingleLiveEvent<DineActionProgressData>
    val tableReviewInit: SingleLiveEvent<DineTableReviewInitModel>
    val paymentErrorEvent: SingleLiveEvent<String>
    val paymentFailureEvent: SingleLiveEvent<DineCartPaymentFailureUIData>
    /**
     * The dismiss and refresh events carry no payload; posting a null Void is only a signal.
     */
    val dismissEvent : SingleLiveEvent<Void?>
    val refreshEvent : SingleLiveEvent<Void?>
}
