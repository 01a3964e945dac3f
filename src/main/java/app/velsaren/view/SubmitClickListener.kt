/*
 * Starts the verify-and-save request when submit is tapped: it reads the typed VPA, sets loading,
 * posts the VPA as a form and hands the reply to AddVPACallback, which fills the model's
 * repository.
 */
package app.velsaren.view

import android.view.View
import payments.ui.PaymentsSdk
import app.velsaren.repository.AddVPACallback
import okhttp3.FormBody
import payments.zomato.paymentkit.velsaren.view.AddVPAActivity
import java.util.Locale

class SubmitClickListener(private val activity: AddVPAActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val model = activity.viewModel
        // Without a view model the tap does nothing and no request is sent.
        if (model != null) {
            val vpa = activity.vpaTextField?.editText?.text.toString()
            model.loading.value = true
            val repository = model.repository
            // The VPA is sent to the backend in lower case
            val lowerCaseVpa = vpa.toLowerCase(Locale.ROOT)
            val builder = FormBody.Builder()
            builder.add("vpa", lowerCaseVpa)
            val call = PaymentsSdk.getService().verifyAndSaveVpa(builder.build())
            call?.enqueue(AddVPACallback(repository))
        }
    }
}
