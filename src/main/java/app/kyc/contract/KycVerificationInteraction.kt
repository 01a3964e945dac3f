/*
 * Contract for the KYC verification screen host. It extends the document-option interaction with a
 * continue action, event streams for bottom sheets and closing, and live data for the overlay and
 * the list items. It also exposes optional additional data and a title.
 */
package app.kyc.contract

import analytics.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import com.application.zomato.kycverification.repo.KycVerificationAdditionalData
import com.application.zomato.kycverification.view.rvitems.KycDocumentOptionsView
import com.library.zomato.ordering.data.GenericBottomSheetData
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface KycVerificationInteraction : KycDocumentOptionsView.Interaction {
    fun onContinue()

    /**
     * The bottom sheet and close signals use SingleLiveEvent, while the overlay and list items
     * below are plain MutableLiveData.
     */
    fun getBottomSheetLiveData(): SingleLiveEvent<GenericBottomSheetData?>
    fun getCloseEventLiveData(): SingleLiveEvent<Void?>

    fun getAdditionalData(): KycVerificationAdditionalData?
    fun getTitle(): String
    /**
     * Both values are nullable, and the item list may hold null entries.
     */
    fun getOverlayLiveData(): MutableLiveData<CyraVioData?>
    fun getRvItemsLiveData(): MutableLiveData<List<UniversalRvData?>?>
}
