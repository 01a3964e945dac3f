/*
 * Contract between a listing screen and its view model. The screen observes the getters for page
 * content, title, bottom button, overlay, alerts, toasts and dismissal, and sends user input back
 * through retry, handleAction and handleCardAction.
 */
package d.c.a.a.l0.listingpage

import analytics.SingleEvent
import analytics.SingleLiveEvent
import androidx.lifecycle.LiveData
import app.generic.listing.model.ValdaLorResponse
import com.zomato.library.garsario.model.AlertData
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.action.ApiCallActionData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface ListingActions {
    fun getActionLiveData(): LiveData<ActionItemData>
    /**
     * ListingViewModel posts here the API call data of an OpenValdaLorPageAction, paired with its
     * header title text.
     */
    fun getListingCallLiveData(): SingleLiveEvent<Pair<ApiCallActionData?, String?>>
    fun getButtonLiveData(): LiveData<ButtonData>
    fun getItemsLiveData(): LiveData<List<UniversalRvData>>
    fun getPageLiveData(): LiveData<ValdaLorResponse>
    fun getTitleLiveData(): LiveData<TextData>
    fun getAlertLiveData(): LiveData<SingleEvent<AlertActionData>>
    fun retry()
    fun getToastLiveData(): LiveData<SingleEvent<String?>>
    fun getOverlayLiveData(): LiveData<CyraVioData>
    fun getDismissLiveData(): LiveData<SingleEvent<Boolean>>

    fun getAlertDataLiveData(): LiveData<SingleEvent<AlertData>>
    /**
     * Returns true when the action was consumed; ListingViewModel returns false for null data or
     * an unknown action.
     */
    fun handleAction(data: ActionItemData?): Boolean
    fun handleCardAction(
        cardData: ZResCardBaseData?,
        actionItem: ActionItemData?,
    )
}
