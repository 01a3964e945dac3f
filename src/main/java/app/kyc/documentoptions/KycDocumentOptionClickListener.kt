/*
 * Click listener that forwards one allowed-document choice to the option view's current
 * interaction.
 */
package app.kyc.documentoptions

import android.view.View
import com.application.zomato.kycverification.repo.KycVerificationAllowedDocumentData
import com.application.zomato.kycverification.view.rvitems.KycDocumentOptionsView

class KycDocumentOptionClickListener(val view: KycDocumentOptionsView, val data: KycVerificationAllowedDocumentData) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // The interaction is read at click time, so a null interaction makes the click do nothing.
        view.interaction?.onDocumentSelected(data)
    }
}
