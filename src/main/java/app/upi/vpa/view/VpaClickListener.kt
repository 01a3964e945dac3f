/*
 * Click handler that sends the typed VPA, lowercased, as form field "vpa" to saveUserVpa, after
 * setting loading to true. The reply reaches the view model through AddVpaCallback and the
 * repository, and nothing happens while the activity has no view model.
 */
package app.upi.vpa.view

import android.view.View
import java.util.Locale
import app.network.call.ApiClients
import app.payments.core.viewmodel.PaymentApi
import app.upi.vpa.repo.AddVpaCallback
import com.zomato.library.payments.velsaren.View.AddVPAActivity
import okhttp3.FormBody

internal class VpaClickListener(val activity: AddVPAActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.viewModel?.let {
            val vpa = activity.editText?.text.toString()

            it.loading.value = true
            val repository = it.repository
            // Locale.ROOT keeps the lowercasing the same whatever the device locale is.
            val lowercaseVpa = vpa.toLowerCase(Locale.ROOT)
            val api = ApiClients.create(PaymentApi::class.java)
            val builder = FormBody.Builder()
            builder.add("vpa", lowercaseVpa)
            api.saveUserVpa(builder.build()).enqueue(AddVpaCallback(repository))
        }
    }
}
