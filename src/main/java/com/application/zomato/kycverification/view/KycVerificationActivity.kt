/*
 * Hosts a KYC verification flow inside one fragment container, starting with the list fragment and
 * switching to the data-upload fragment once the flow reports back. onAdditionalDataReady stores
 * the server-supplied additional data and starts a new flow with initiateFlow.
 * onVerificationResult starts one with resumeFlow from an earlier result. The flow's success,
 * error and review callbacks all end in showDataUploadFragment or showError. Those callbacks read
 * their messages from additionalData, so they get null messages unless onAdditionalDataReady ran
 * first. The two flow builders reuse one lazily created transaction id, and isBackBlocked, set by
 * loading changes, gates back presses on the upload screen.
 */
package com.application.zomato.kycverification.view

import android.os.Bundle
import android.os.Handler
import com.application.zomato.R
import com.application.zomato.kycverification.repo.KycVerificationAdditionalData
import com.library.zomato.ordering.common.OrderSDK
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.library.hypervergesdkwrapper.model.KycVerificationResultModel
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import app.kyc.view.listeners.KycActionListener
import app.kyc.view.listeners.KycLoadingListener
import app.kyc.view.listeners.KycMessageListener
import app.kyc.view.listeners.KycResultListener
import app.kyc.view.listeners.KycUploadCallbacks
import app.events.BusEvent
import app.events.EventBus
import app.resources3.ResourceUtils
import kyc.builder.KycVerificationFlowBuilder
import kyc.callbacks.KycFlowExceptionReport
import kyc.callbacks.KycProgressBarCallback
import kyc.callbacks.KycVerificationFlowListener
import app.analytics2.CrystalSearchKey
import java.io.Serializable
import java.util.UUID

class KycVerificationActivity :
    ZToolBarActivity(),
    KycUploadCallbacks,
    KycVerificationFlowListener,
    KycFlowExceptionReport,
    KycProgressBarCallback,
    KycMessageListener,
    KycLoadingListener {

    /**
     * Read from the launching intent in onCreate; setProgressVisible(true) opens its URL only when
     * its action data is a DeeplinkActionData.
     */
    private var successAction: ActionItemData? = null
    /**
     * The fragment that showProgressBar and hideProgressBar forward retry and cancel to; each
     * show*Fragment method replaces it.
     */
    private var activeFragment: KycActionListener? = null
    private var additionalData: KycVerificationAdditionalData? = null
    private var isBackBlocked = false
    private var transactionId: String? = null
    /**
     * Passed to setResult as the result code; onCreate overwrites it from the intent, with 900 as
     * the fallback there too.
     */
    private var requestCode: Int = 900
    private var verificationType: String = "complete"
    private var postParams: String = ""
    /**
     * Runs the delayed cancel from hideProgressBar; onDestroy clears its queue so a pending cancel
     * cannot fire after the activity is gone.
     */
    private val handler = Handler()

    override fun onFlowSuccess(result: KycVerificationResultModel) {
        showDataUploadFragment(result, null, null)
    }

    override fun onFlowError(statusCode: Int, message: String, result: KycVerificationResultModel) {
        // Falls back to the default document error when no OCR message with text matches the code
        val errorMessage =
            try {
                // first throws NoSuchElementException when the list has no match, and the catch
                // turns that into the default document error. If additionalData or the OCR list is
                // null, the chain yields null with no exception, so both message and actions end
                // up null.
                additionalData
                    ?.errorMessages
                    ?.ocrErrorMessages
                    ?.first {
                        // Error codes are stored as strings, so a status of 422 matches only an
                        // entry whose errorCode is "422", and only if that entry also has message
                        // text.
                        it.errorCode == statusCode.toString() &&
                            !it.message?.text.isNullOrEmpty()
                    }
            } catch (ex: NoSuchElementException) {
                additionalData?.errorMessages?.documentDefaultErrorMsg
            }

        showError(errorMessage?.message, errorMessage?.actionButtons, result)
    }

    override fun onReviewRequired(result: KycVerificationResultModel) {
        val errorMessage = additionalData?.errorMessages?.documentDefaultErrorMsg
        showError(errorMessage?.message, errorMessage?.actionButtons, result)
    }

    override fun onFlowCancelled() {
        // Only the "selfie" type (any letter case) ends the activity on cancel; other types leave
        // the user on the current screen.
        if (verificationType.equals("selfie", true)) {
            setResult(requestCode, null)
            finish()
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        // Visible = true also opens the success deeplink before closing. Either way the bus event
        // is published, the result is set and the activity finishes.
        if (visible) {
            (successAction?.actionData as? DeeplinkActionData)?.let {
                OrderSDK.getInstance().appInterface?.openUrl(this, it.url)
            }
        }

        EventBus.publish(BusEvent(CrystalSearchKey, null))
        setResult(requestCode, null)
        finish()
    }

    override fun reportException(ex: Throwable) {
        ZCrashLogger.logExceptionAsync(ex)
    }

    override fun onVerificationResult(result: KycVerificationResultModel) {
        // Resumes an existing flow: the document type and transaction id come from the result, and
        // the builder falls back to "" and to the shared generated id when the result has none.
        KycVerificationFlowBuilder(this)
            .apply {
                fontResId = R.font.okra_regular
                documentType =
                    result.documentType ?: ""
                this.transactionId = result.transactionId ?: getOrCreateTransactionId()
                this.verificationType = this@KycVerificationActivity.verificationType
                verificationFlowListener = this@KycVerificationActivity
                flowExceptionReport = this@KycVerificationActivity
                progressBarCallback = this@KycVerificationActivity

                documentFrontInstruction = additionalData?.instructions?.captureDocumentFront
                documentBackInstruction = additionalData?.instructions?.captureDocumentBack
                documentReviewInstruction = additionalData?.instructions?.documentPreview
                selfieInstruction = additionalData?.instructions?.captureSelfie

                kycVerificationResultModel = result
            }
            .build()
            .resumeFlow()
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        isBackBlocked = isLoading
    }

    override fun onDocumentCaptured(result: KycVerificationResultModel) {
        val errorMessage = additionalData?.errorMessages?.selfieDefaultErrorMsg
        showError(errorMessage?.message, errorMessage?.actionButtons, result)
    }

    override fun onSkip() {
        showListFragment()
    }

    /**
     * Creates the UUID at most once per activity instance, so initiateFlow and a later resumeFlow
     * send the same id. An empty id counts as missing and is replaced.
     */
    fun getOrCreateTransactionId(): String {
        if (transactionId.isNullOrEmpty())
            transactionId = UUID.randomUUID().toString()
        return transactionId.orEmpty()
    }

    fun showError(
        message: TextData?,
        actions: List<ButtonData?>?,
        result: KycVerificationResultModel
    ) {
        // A message object with blank text gets the generic error string. A null message stays
        // null and is passed on as is.
        if (message != null && message.text.isNullOrEmpty())
            message.text = ResourceUtils.getString(R.string.something_went_wrong_generic)
        (supportFragmentManager.findFragmentByTag("KycVerificationDataUploadFragment") as? KycResultListener)?.let {
            // The list is cast to a non-null element type here even though callers may pass null
            // entries.
            it.showVerificationResult(message, actions as List<ButtonData>?, result)
        } ?: run {
            showDataUploadFragment(result, message, actions)
        }
    }

    override fun showProgressBar() {
        activeFragment?.onRetryClicked()
    }

    override fun onAdditionalDataReady(
        action: String?,
        additionalData: KycVerificationAdditionalData?
    ) {
        this@KycVerificationActivity.additionalData = additionalData
        // Starts a fresh flow for the chosen document, with action used as the document type (""
        // when null). The instructions come from the data just stored on the field above.
        KycVerificationFlowBuilder(this)
            .apply {
                fontResId = R.font.okra_regular
                documentType = action ?: ""
                transactionId = getOrCreateTransactionId()
                verificationType = this@KycVerificationActivity.verificationType
                verificationFlowListener = this@KycVerificationActivity
                flowExceptionReport = this@KycVerificationActivity
                progressBarCallback = this@KycVerificationActivity

                documentFrontInstruction = this@KycVerificationActivity.additionalData?.instructions?.captureDocumentFront
                documentBackInstruction = this@KycVerificationActivity.additionalData?.instructions?.captureDocumentBack
                documentReviewInstruction = this@KycVerificationActivity.additionalData?.instructions?.documentPreview
                selfieInstruction = this@KycVerificationActivity.additionalData?.instructions?.captureSelfie
            }
            .build()
            .initiateFlow()
    }

    fun showListFragment() {
        // This local shadows the field and is passed as null when the extra is absent, whereas the
        // field defaults to "".
        val postParams = intent?.getStringExtra("BUNDLE_KEY_KYC_VERIFICATION_POST_PARAMS")

        KycVerificationListFragment().apply {
            arguments =
                Bundle().apply {
                    putString("BUNDLE_KEY_KYC_VERIFICATION_FOR", this@KycVerificationActivity.verificationType)
                    putString("BUNDLE_KEY_KYC_VERIFICATION_POST_PARAMS", postParams)
                }
        }.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.root, it, "KycVerificationListFragment")
                .commit()
            activeFragment = it
        }
    }

    fun showDataUploadFragment(
        result: KycVerificationResultModel,
        message: TextData?,
        actions: List<ButtonData?>?
    ) {
        KycVerificationDataUploadFragment().apply {
            arguments =
                Bundle().apply {
                    putSerializable("BUNDLE_KEY_KYC_RESULT_MODEL", result)
                    putString("BUNDLE_KEY_KYC_VERIFICATION_POST_PARAMS", this@KycVerificationActivity.postParams)
                    putSerializable("BUNDLE_KEY_KYC_ERROR_MESSAGE", message)

                    // The actions key is written only for a non-empty list, so the fragment sees
                    // no key at all for null or empty actions.
                    if (!actions.isNullOrEmpty()) {
                        putSerializable("BUNDLE_KEY_KYC_ERROR_ACTIONS", actions as Serializable)
                    }
                }
        }.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.root, it, "KycVerificationDataUploadFragment")
                .commitAllowingStateLoss()
            activeFragment = it as? KycActionListener
        }
    }

    override fun showMessage(text: String?) {
        // A non-null text becomes the toolbar title. A null text clears the title and passes 2
        // instead of 0 as the third argument.
        text?.let {
            setToolbarTitleAndIcon(it, false, 0, null)
        } ?: setToolbarTitleAndIcon("", false, 2, null)
    }

    override fun onBackPressed() {
        // On the upload screen, back works only while no loading is reported; on any other screen
        // it always works.
        supportFragmentManager.findFragmentByTag("KycVerificationDataUploadFragment")?.let {
            if (!isBackBlocked)
                super.onBackPressed()
        } ?: super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_holder)
        // Extras are read before showListFragment because the list fragment's arguments carry
        // verificationType.
        requestCode =
            intent?.extras?.getInt("BUNDLE_KEY_REQUEST_CODE_FOR_VERIFICATION_FLOW", 900) ?: 900
        successAction =
            intent
                ?.extras
                ?.getSerializable("BUNDLE_KEY_KYC_VERIFICATION_SUCCESS_ACTION") as? ActionItemData
        verificationType =
            intent?.extras?.getString("BUNDLE_KEY_KYC_VERIFICATION_FOR") ?: "complete"
        postParams = intent?.getStringExtra("BUNDLE_KEY_KYC_VERIFICATION_POST_PARAMS") ?: ""
        showListFragment()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun hideProgressBar() {
        // The cancel reaches the active fragment 300 ms later, not at once.
        handler.postDelayed({ activeFragment?.onCancelClicked() }, 300)
    }

    companion object
}
