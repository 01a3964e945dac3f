/*
 * On tap, asks the payment details repository to send the deal invoice by email, unless a request
 * is already loading or has succeeded. It saves the current button text in the view model and
 * marks the invoice live data as loading. It then posts a multipart form with deal_id and res_id,
 * lets StatusResponseCallback handle the reply with the repository, and records a tracking event.
 */
package deals.cancellation.sheet

import android.view.View
import app.deals.payment.details.model.StatusResponseCallback
import b3.a0.y
import com.application.zomato.deals.dealCancellationAndPaymentDetails.view.BottomSheetDealPaymentDetails
import com.application.zomato.deals.trackInvoiceOnEmailTap
import com.zomato.commons.network.Resource
import okhttp3.MultipartBody

class EmailInvoiceClickListener(private val details: BottomSheetDealPaymentDetails) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing happens when the sheet has no view model. Any other status, or no value at all,
        // passes the check below, so the request can be sent again.
        details.detailsViewModel?.let { viewModel ->
            if (viewModel.repository.invoiceLiveData.value?.status != Resource.Status.LOADING &&
                viewModel.repository.invoiceLiveData.value?.status != Resource.Status.SUCCESS
            ) {
                // store the current button text in the view model
                viewModel.buttonText = viewModel.buttonState.value?.first?.text

                // Make an API Call
                val repository = viewModel.repository
                repository.invoiceLiveData.postValue(Resource.loading())
                // Missing ids are sent as empty strings.
                val requestBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("deal_id", repository.dealId ?: "")
                    .addFormDataPart("res_id", repository.resId ?: "")
                    .build()
                // Any earlier invoice call held by the repository is cancelled before the new one
                // replaces it.
                repository.invoiceCall?.cancel()
                repository.invoiceCall =
                    repository.service.getInvoice(requestBody).also { it.enqueue(StatusResponseCallback(repository)) }

                // tracking tap on email
                y.O(trackInvoiceOnEmailTap(
                    viewModel.repository.dealId ?: "",
                    viewModel.repository.resId ?: ""
                ))
            }
        }
    }
}
