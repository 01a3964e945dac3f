/*
 * Hosts one payment step, chosen by the "handle" extra, and turns the result of whatever screen
 * that step opens into this activity's own result. onCreate builds a PaymentsActivityViewModel
 * from the "handle" and "page_data" extras and attaches observers to its LiveData fields. On a
 * fresh start it sets the one field that matches the handle, which lets the observers launch the
 * next screen. Those screens report back through onActivityResult, which maps the request code and
 * result code to a finish helper that sets a "status" extra of success, failed or unknown and
 * returns RESULT_OK; cancellation returns RESULT_CANCELED. The companion methods let outside code
 * end the activity through the same helpers or start UPI verification.
 */
package payments.zomato.paymentkit.paymentszomato.view

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import app.payments.databinding2.R
import app.payments.databinding2.checkout.view.LoginCall
import app.payments.databinding2.checkout.view.PaymentStatusCallback
import app.payments.databinding2.checkout.view.PaymentStateObserver
import app.payments.databinding2.checkout.view.PaymentView
import app.payments.databinding2.checkout.viewmodel.PaymentsActivityViewModel
import payments.checkout.model.error.ErrorResponse
import payments.ui.PaymentsSdk
import payments.ui.ViewModelFactory
import core.base.data.json.gson.BaseGsonParser

import d.k.d.j.e.k.r0

import payments.zomato.paymentkit.verification.data.BankVerificationIM
import payments.zomato.paymentkit.verification.data.InitModel
import payments.zomato.paymentkit.verification.data.PaymentVerificationCommModel
import payments.zomato.paymentkit.verification.view.UPIVerificationActivity
import payments.zomato.utility.datakitutils.response.PackageIntentData

import unnamed.ActivityResultObserver

import java.util.HashMap

class PaymentsActivity : FragmentActivity() {

    /**
     * Request codes for child screens, which onActivityResult dispatches on. They must stay
     * distinct from each other and from 7997, which is checked first; startUpiVerification uses
     * requestCodeUpiVerification.
     */
    val requestCodeIntentApp = 1
    val requestCodePaymentStatus = 2
    val requestCodeRedirection = 3
    val requestCodeCommModel = 4
    val requestCodeUpiVerification = 5
    val requestCodeOtpVerification = 6

    lateinit var paymentsActivityViewModel: PaymentsActivityViewModel

    /**
     * The checks run in order: 7997, then the verification codes, payment status, redirection and
     * intent app. Any other request code matches nothing and finishes nothing, so the activity
     * stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 7997) {
            // The returned extras are sent to the server as JSON for this track id
            var otpBundle = ""
            // Each extra is read with getString and an empty default, so extras {otp=1234} become
            // the JSON {"otp":"1234"}, and a value that is not a String becomes "". With no
            // extras, an empty string is sent.
            if (data != null && data.extras != null) {
                val resultMap = HashMap<String, String>()
                for (key in data.extras!!.keySet()) {
                    resultMap[key] = data.extras!!.getString(key, "")!!
                }
                otpBundle = BaseGsonParser.getGson().toJson(resultMap)
            }

            // Both ids come from the Intent that started this activity, not from the result, and
            // !! throws if either extra is missing. The track id is passed to
            // PaymentStatusCallback along with the call.
            val trackId = intent.extras!!.getString("track_id")!!
            val flowId = intent.extras!!.getString("flow_type")!!
            PaymentsSdk.globalService.completePayment(flowId, trackId, otpBundle).enqueue(PaymentStatusCallback(this, trackId))
            return
        }

        // All three verification screens report through a serialized PaymentVerificationCommModel
        // under "comm_model". Its status picks success or failure, and its message is copied. If
        // the data, the extras or the model is missing, the result is unknown whatever the
        // resultCode.
        if (
            requestCode == requestCodeCommModel ||
            requestCode == requestCodeUpiVerification ||
            requestCode == requestCodeOtpVerification
        ) {
            val resultIntent = Intent()
            if (data != null && data.extras != null) {
                val commModel = data.extras!!.getSerializable("comm_model")
                if (commModel != null) {
                    // The cast throws ClassCastException if "comm_model" holds another
                    // Serializable type.
                    commModel as PaymentVerificationCommModel
                    resultIntent.putExtra("message", commModel.message)
                    if (commModel.status) {
                        finishWithSuccess(resultIntent)
                    } else {
                        finishWithFailure(resultIntent)
                    }
                    return
                }
            }
            finishWithUnknown(resultIntent)
            return
        }

        // When extras are present, the "payment_status" boolean decides and resultCode is ignored;
        // a missing flag reads as false, so the result is failure. Only without extras does
        // resultCode decide: 999 success, 997 failure, 998 or 100 cancelled, and anything else
        // unknown.
        if (requestCode == requestCodePaymentStatus) {
            val resultIntent = Intent()
            if (data != null && data.extras != null) {
                val paymentStatus = data.extras!!.getBoolean("payment_status")
                val msg = data.extras?.getString("message")
                resultIntent.putExtra("message", msg)
                if (paymentStatus) {
                    finishWithSuccess(resultIntent)
                } else {
                    finishWithFailure(resultIntent)
                }
            } else {
                when (resultCode) {
                    999 -> finishWithSuccess(resultIntent)
                    997 -> {
                        resultIntent.putExtra("message", data?.extras?.getString("message"))
                        finishWithFailure(resultIntent)
                    }
                    998, 100 -> finishWithCancelled()
                    else -> finishWithUnknown(resultIntent)
                }
            }
            return
        }

        // Redirection uses the same result codes as the status screen without extras, except that
        // 100 falls to unknown here instead of cancelled.
        if (requestCode == requestCodeRedirection) {
            val resultIntent = Intent()
            when (resultCode) {
                999 -> finishWithSuccess(resultIntent)
                997 -> {
                    resultIntent.putExtra("message", data?.extras?.getString("message"))
                    finishWithFailure(resultIntent)
                }
                998 -> finishWithCancelled()
                else -> finishWithUnknown(resultIntent)
            }
            return
        }

        // The intent app path has no cancel case: 998 ends as unknown, and a failure carries no
        // message.
        if (requestCode == requestCodeIntentApp) {
            val resultIntent = Intent()
            when (resultCode) {
                999 -> finishWithSuccess(resultIntent)
                997 -> finishWithFailure(resultIntent)
                else -> finishWithUnknown(resultIntent)
            }
            return
        }
    }

    /**
     * Back always ends with status unknown and RESULT_OK, never RESULT_CANCELED, so the caller
     * still reads a status extra.
     */
    override fun onBackPressed() {
        finishWithUnknown(Intent())
    }

    /**
     * The three finish helpers differ only in the "status" string. Each one writes into the Intent
     * it is given, sets RESULT_OK and finishes.
     */
    private fun finishWithUnknown(resultIntent: Intent) {
        resultIntent.putExtra("status", "unknown")
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private fun finishWithSuccess(resultIntent: Intent) {
        resultIntent.putExtra("status", "success")
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private fun finishWithFailure(resultIntent: Intent) {
        resultIntent.putExtra("status", "failed")
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Only cancellation returns RESULT_CANCELED, with no Intent, so no status or message reaches
     * the caller.
     */
    private fun finishWithCancelled() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * The handle extra is required. Without extras or without a handle, the method falls through
     * to the RuntimeException at the end.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        r0.m3(savedInstanceState, applicationContext)
        setContentView(R.layout.activity_payments)
        val extras = intent.extras
        if (extras != null) {
            val handleKey = extras.getString("handle")
            if (handleKey != null) {
                val pageData = extras.get("page_data")
                paymentsActivityViewModel = ViewModelProvider(this, ViewModelFactory {
                    PaymentsActivityViewModel(handleKey, pageData)
                }).get(PaymentsActivityViewModel::class.java)
                // Observers are attached on every creation, including after recreation, so the
                // ViewModel kept by ViewModelProvider is wired to the new instance.
                paymentsActivityViewModel.bankVerificationState.observe(this, PaymentStateObserver(this))
                paymentsActivityViewModel.intentApp.observe(this, PaymentView(this))
                paymentsActivityViewModel.otpVerification.observe(this, ActivityResultObserver<Any>(0, this))
                paymentsActivityViewModel.cyleLor.observe(this, ActivityResultObserver<Any>(1, this))
                paymentsActivityViewModel.redirection.observe(this, ActivityResultObserver<Any>(2, this))
                paymentsActivityViewModel.directPolling.observe(this, ActivityResultObserver<Any>(3, this))
                paymentsActivityViewModel.login.observe(this, LoginCall(this))
                // Setting a field starts its step, so values are set only when there is no saved
                // state, which keeps a recreated activity from setting them again. pageData is
                // cast to the type each handle expects, and a mismatched type throws
                // ClassCastException. An unknown handle sets nothing.
                if (savedInstanceState == null) {
                    when (paymentsActivityViewModel.handle) {
                        "page_intent_app_not_present" ->
                            paymentsActivityViewModel.intentAppNotPresent.value = null
                        "page_intent_app" ->
                            paymentsActivityViewModel.intentApp.value = paymentsActivityViewModel.pageData as PackageIntentData
                        "page_direct_polling" ->
                            paymentsActivityViewModel.directPolling.value = paymentsActivityViewModel.pageData as Bundle
                        "page_bank_transfer_polling" ->
                            paymentsActivityViewModel.bankVerificationState.value =
                                paymentsActivityViewModel.pageData as BankVerificationIM
                        "page_native_otp" ->
                            paymentsActivityViewModel.cyleLor.value = paymentsActivityViewModel.pageData as Bundle
                        "page_otp_verification" ->
                            paymentsActivityViewModel.otpVerification.value = paymentsActivityViewModel.pageData as Bundle
                        "page_redirection" ->
                            paymentsActivityViewModel.redirection.value = paymentsActivityViewModel.pageData as Bundle
                        else -> {
                        }
                    }
                }
                return
            }
        }
        throw RuntimeException("[CRASH] SDK does not understand what to handle")
    }

    /**
     * r0.r3 gets outState before the superclass writes its own state into it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        r0.r3(outState)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * The forward methods need a non-null Intent, because data!! throws on null. They give
         * code outside the class access to the private finish helpers.
         */
        @JvmStatic
        fun forwardUnknown(activity: PaymentsActivity, data: Intent?) {
            activity.finishWithUnknown(data!!)
        }

        @JvmStatic
        fun forwardSuccess(activity: PaymentsActivity, data: Intent?) {
            activity.finishWithSuccess(data!!)
        }

        @JvmStatic
        fun forwardFailure(activity: PaymentsActivity, data: Intent?) {
            activity.finishWithFailure(data!!)
        }

        @JvmStatic
        fun startUpiVerification(activity: PaymentsActivity, trackingId: String, messageModel: ErrorResponse) {
            if (trackingId.isBlank()) return
            val im = InitModel(trackingId, messageModel.message ?: "", false, "")
            activity.startActivityForResult(Intent(activity, UPIVerificationActivity::class.java).putExtra("init_model", im), activity.requestCodeUpiVerification)
        }
    }

}
