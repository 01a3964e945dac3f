/*
 * Declares what a checkout cart screen's controller offers its view. It provides one-shot
 * SingleLiveEvent streams for actions, dismissals, bottom sheets, progress, toasts, popups,
 * activity results, errors, payment failures and alerts, and LiveData state for the page model,
 * cart button and title. It also takes the calls the view makes for taps on bill items, user
 * items, pay-option headers and sub-order headers. Tip interactions arrive through the inherited
 * TipVH.TipInteractionListener.
 */
package app.dine.checkoutcart.presentation

import android.content.Intent
import androidx.lifecycle.LiveData
import analytics.SingleLiveEvent
import app.cart.holders.TipVH
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartPageModel
import com.library.zomato.ordering.dine.commons.anim.DineActionProgressData
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentFailureUIData
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.ZDineBottomSheetData
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1Data
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartPayOptHeader.ZDineCheckoutPayOptHeaderData
import com.library.zomato.ordering.dine.commons.snippets.popup.ZDinePopupData
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeaderData
import com.library.zomato.ordering.dine.commons.snippets.userItemView.ZDineUserItem
import com.library.zomato.ordering.menucart.GenericCartButton
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.text.ZTextData

interface CartActionsView : TipVH.TipInteractionListener {

    val actionEvents: SingleLiveEvent<ActionItemData>
    /**
     * Typed Void? so the emission itself is the signal, and observers get no payload.
     */
    val dismissEvents: SingleLiveEvent<Void?>
    val bottomSheetEvents: SingleLiveEvent<ZDineBottomSheetData>
    val progressEvents: SingleLiveEvent<DineActionProgressData>
    val toastEvents: SingleLiveEvent<String?>
    val popupEvents: SingleLiveEvent<ZDinePopupData>

    fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    )

    val activityResultEvents: SingleLiveEvent<Pair<Intent, Int>>
    val errorEvents: SingleLiveEvent<String?>
    val paymentFailureEvents: SingleLiveEvent<DineCartPaymentFailureUIData>
    val alertEvents: SingleLiveEvent<AlertActionData>
    /**
     * Nullable here, unlike CartPageView.pageModel, so observers must handle a missing model.
     */
    val pageModel: LiveData<DineCheckoutCartPageModel?>

    fun handleActionItem(action: ActionItemData)
    fun showPayOptionHeaderAction(
        action: ActionItemData,
        header: ZDineCheckoutPayOptHeaderData?,
    )

    fun showAlertDialog(
        tag: String,
        alertData: AlertActionData,
    )

    fun clearPendingActions()
    val cartButtonLiveData: LiveData<GenericCartButton.GenericCartButtonData?>
    fun refreshPage()
    /**
     * Both arguments are nullable, so implementations must cope with a tap that carries no action
     * or no item; the secondary variant below takes the same pair.
     */
    fun handleBillItemAction(
        action: ActionItemData?,
        item: ZDineCheckoutBillItemType1Data?,
    )

    fun handleBillItemSecondaryAction(
        action: ActionItemData?,
        item: ZDineCheckoutBillItemType1Data?,
    )

    /**
     * The action is required, while the item and its enclosing pay-option header may be null.
     */
    fun handleUserItemAction(
        action: ActionItemData,
        item: ZDineUserItem?,
        header: ZDineCheckoutPayOptHeaderData?,
    )

    val titleTextLiveData: LiveData<Pair<ZTextData?, ZTextData?>>
    fun onPageVisible()

    /**
     * Receives the header, its position in the list and the new selected flag.
     */
    fun handleSubOrderHeaderExpansion(
        headerData: ZDineMenuSubOrderHeaderData?,
        position: Int,
        selected: Boolean,
    )
}
