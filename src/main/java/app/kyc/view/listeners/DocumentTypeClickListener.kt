/*
 * On click, sends the stored document type, which may be null, to the upload fragment's static
 * retry handler.
 */
package app.kyc.view.listeners

import android.view.View
import com.application.zomato.kycverification.view.KycVerificationDataUploadFragment

class DocumentTypeClickListener(
    private val fragment: KycVerificationDataUploadFragment,
    private val documentType: String?
) : View.OnClickListener {
    override fun onClick(view: View) {
        KycVerificationDataUploadFragment.handleRetryAction(fragment, documentType)
    }
}
