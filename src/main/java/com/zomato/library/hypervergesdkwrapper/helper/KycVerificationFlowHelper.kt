/*
 * Runs a KYC capture flow over a capture SDK: document capture, upload of each captured document
 * for reading, then face capture, with outcomes reported through KycVerificationFlowListener. The
 * caller sets verificationRequest and the listeners, then calls initiateFlow, or calls
 * setPreviousFlowResult and then resumeFlow to continue a saved flow. All steps share
 * kycVerificationResultModel, and advanceVerificationFlow picks the next step by checking which of
 * its front, back and selfie images are already filled. The two-argument onResult uploads a
 * captured document, and the upload callback stores the path and advances the flow. The
 * three-argument onResult reads the selfie and liveness fields and reports success.
 */
package com.zomato.library.hypervergesdkwrapper.helper

import android.content.Context
import co.belrabex.hypersnapsdk.activities.HVDocsActivity
import co.belrabex.hypersnapsdk.activities.HVFaceActivity
import co.belrabex.hypersnapsdk.listeners.DocCaptureCompletionHandler
import co.belrabex.hypersnapsdk.listeners.FaceCaptureCompletionHandler
import co.belrabex.hypersnapsdk.objects.HVDocConfig
import co.belrabex.hypersnapsdk.objects.HVFaceConfig
import co.belrabex.hypersnapsdk.objects.HyperSnapParams
import app.ui.util.CommonUtils
import com.google.gson.Gson
import q4.a.c.imaging.Stopwatch
import sdk.core.internal.error.SdkError
import com.zomato.library.hypervergesdkwrapper.model.KycVerificationResultModel
import kyc.builder.KycFonts
import kyc.callbacks.KycFlowExceptionReport
import kyc.callbacks.KycProgressBarCallback
import kyc.callbacks.KycVerificationFlowListener
import kyc.request.KycVerificationRequest
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import java.io.File

class KycVerificationFlowHelper(currentContext: Context, fontResId: Int) : FaceCaptureCompletionHandler, DocCaptureCompletionHandler {

    /**
     * Receives exceptions caught in init, in the capture starters, in parsing and in both onResult
     * handlers. When it is null, those exceptions are dropped.
     */
    var flowExceptionReport: KycFlowExceptionReport? = null
    /**
     * Shown before each upload and hidden when the upload callback runs. setupProgressBarCallback
     * only ever replaces it with a non-null value.
     */
    private var progressBarCallback: KycProgressBarCallback? = null
    /**
     * Gets success, error, cancel, review and captured events. Each call is null-safe, so with no
     * listener those events are lost.
     */
    var verificationFlowListener: KycVerificationFlowListener? = null
    /**
     * Must be set before initiateFlow or resumeFlow, because its documentType and verificationType
     * choose every branch.
     */
    var verificationRequest: KycVerificationRequest? = null
    /**
     * Used to launch the capture activities and as the context for the upload.
     */
    private var currentContext = currentContext
    private val TEXT_DEFAULT = " "
    /**
     * True only when every statement in the init try block finished without throwing.
     */
    private var isHVSdkInitialised: Boolean = false
    /**
     * Holds the accumulated front, back and selfie image paths plus the liveness values.
     * setPreviousFlowResult can replace it.
     */
    private var kycVerificationResultModel: KycVerificationResultModel

    companion object {

        private val BASE_URL = "https://ind-docs.belrabex.co"
        private val METHOD_OCR = "/v2.0/readKYC"
        private val METHOD_PAN = "/v2.0/readPAN"
        private val METHOD_PASSPORT = "/v2.0/readPassport"
        private val METHOD_AADHAAR = ""
        private val METHOD_VOTER_ID = "/v2.0/readVoterID"
    }

    /**
     * Configures the SDK through static setters, then records fontResId in
     * KycFonts.defaultFontResId, which every capture config later reads for its typefaces.
     */
    init {
        // Initialise the BelraBex SDK and remember the font used on its screens
        val applicationContext = currentContext.applicationContext
        // If any SDK call throws, the font is never recorded and the flag stays false.
        isHVSdkInitialised = try {
            q4.a.c.a.b(applicationContext, "", "", HyperSnapParams.Region.India)
            q4.a.c.a.b_3 = true
            q4.a.c.a.c_3 = true
            q4.a.c.k.a.a.d_5 = 60
            q4.a.c.k.a.a.b = 120
            q4.a.c.k.a.a.c_3 = 120
            KycFonts.defaultFontResId = fontResId
            true
        } catch (e: Exception) {
            flowExceptionReport?.reportException(e)
            false
        }
        // Runs after the try block whether or not initialisation succeeded, so the model is never
        // left unset.
        kycVerificationResultModel = KycVerificationResultModel()
    }

    /**
     * Case-insensitive match. With a null request the nullable equals returns false, so the result
     * is false.
     */
    private val isAadharOrDrivingLicense: Boolean
        get() = verificationRequest?.documentType.equals("AADHAR", ignoreCase = true) || verificationRequest?.documentType.equals("DRIVING_LICENSE", ignoreCase = true)

    /**
     * True only in a complete flow for Aadhaar or driving licence once the front image is stored.
     * Example: a complete AADHAR flow with frontImage set gives true, so the next capture shows
     * the back instruction and the upload stores the image as backImage.
     */
    private val isBackImageCapture: Boolean
        get() = verificationRequest?.verificationType.equals("complete", ignoreCase = true) && isAadharOrDrivingLicense &&
                !kycVerificationResultModel.frontImage.isNullOrEmpty()

    /**
     * Builds the document camera config for the current side and launches the document capture
     * activity with this helper as its completion handler.
     */
    private fun startDocumentCapture() {
        var aspectRatio = 0.625f
        // The match is exact-case, unlike the case-insensitive checks elsewhere. So "aadhar",
        // DRIVING_LICENSE and unknown types all keep the 0.625 default.
        when (verificationRequest?.documentType) {
            "AADHAR" -> {
                aspectRatio = 0.625f
            }
            "PAN" -> {
                aspectRatio = 0.625f
            }
            "PASSPORT" -> {
                aspectRatio = 0.67f
            }
            "VOTER_ID" -> {
                aspectRatio = 1.5f
            }
        }
        val hvDocConfig = HVDocConfig()
        hvDocConfig.setDocCaptureTitle(TEXT_DEFAULT)
        hvDocConfig.setDocCaptureSubText(TEXT_DEFAULT)
        hvDocConfig.setDocReviewTitle(TEXT_DEFAULT)
        // isBackImageCapture chooses between the back-side and front-side instruction text.
        hvDocConfig.setDocCaptureDescription(if (isBackImageCapture) verificationRequest?.documentInstruction?.documentBack else verificationRequest?.documentInstruction?.documentFront)
        hvDocConfig.setDocReviewDescription(verificationRequest?.documentInstruction?.documentReview)
        try {
            val document = HVDocConfig.Document.OTHER
            document.setAspectRatio(aspectRatio)
            hvDocConfig.setTitleTypeFace(KycFonts.defaultFontResId)
            hvDocConfig.setDescTypeFace(KycFonts.defaultFontResId)
            hvDocConfig.setHintTypeface(KycFonts.defaultFontResId)
            hvDocConfig.setReviewScreenTitleTypeface(KycFonts.defaultFontResId)
            hvDocConfig.setReviewScreenDescTypeface(KycFonts.defaultFontResId)
            hvDocConfig.setReviewScreenConfirmButtonTypeface(KycFonts.defaultFontResId)
            hvDocConfig.setReviewScreenRetakeButtonTypeface(KycFonts.defaultFontResId)
            hvDocConfig.setDocumentType(document)
            hvDocConfig.setShouldShowReviewScreen(true)
            hvDocConfig.setPadding(0.05f)
            // The capture result comes back later through onResult, not as a return value.
            HVDocsActivity.start(currentContext, hvDocConfig, this)
        } catch (e: Exception) {
            flowExceptionReport?.reportException(e)
        }
    }

    /**
     * Launches face capture and passes the transaction id as a liveness API header; a missing id
     * becomes an empty string.
     */
    private fun startFaceCapture() {
        val transactionId = verificationRequest?.transactionId ?: ""
        val hvFaceConfig = HVFaceConfig()
        hvFaceConfig.setFaceCaptureTitle(TEXT_DEFAULT)
        hvFaceConfig.setTitleTypeface(KycFonts.defaultFontResId)
        hvFaceConfig.setStatusTypeFace(KycFonts.defaultFontResId)
        hvFaceConfig.setShouldEnablePadding(true)
        val header = JSONObject()
        val param = JSONObject()
        try {
            header.put("transactionId", transactionId)
            param.put("enableDashboard", "yes")
            hvFaceConfig.setLivenessAPIHeaders(header)
            hvFaceConfig.setLivenessAPIParameters(param)
            HVFaceActivity.start(currentContext, hvFaceConfig, this)
        } catch (e: Exception) {
            flowExceptionReport?.reportException(e)
        }
    }

    /**
     * Copies only the keys that are present, so absent keys keep their earlier values. If an
     * exception is thrown partway, the fields already copied stay filled.
     */
    private fun parseVerificationResult(resultObject: JSONObject) {
        try {
            if (resultObject.has("imageUri")) {
                kycVerificationResultModel.selfieImage = resultObject.getString("imageUri")
            }
            if (resultObject.has("result")) {
                val result = resultObject.getJSONObject("result")
                if (result.has("live")) {
                    kycVerificationResultModel.live = result.getString("live")
                }
                if (result.has("liveness-score")) {
                    kycVerificationResultModel.liveScore = result.getString("liveness-score")
                }
            }
        } catch (e: Exception) {
            flowExceptionReport?.reportException(e)
        }

    }

    /**
     * Chooses the next step from the stored state. Example: complete PAN with frontImage set skips
     * the back check and starts face capture. A verificationType that is neither selfie nor
     * complete does nothing.
     */
    private fun advanceVerificationFlow() {
        when {
            verificationRequest?.verificationType.equals("selfie", ignoreCase = true) -> {
                if (kycVerificationResultModel.selfieImage.isNullOrEmpty()) {
                    startFaceCapture()
                } else {
                    verificationFlowListener?.onFlowSuccess(kycVerificationResultModel)
                }
            }
            verificationRequest?.verificationType.equals("complete", ignoreCase = true) -> {
                if (kycVerificationResultModel.frontImage.isNullOrEmpty()) {
                    startDocumentCapture()
                } else {

                    // Aadhaar and driving licence also need a back image; voter id, passport and PAN do not.
                    if (isAadharOrDrivingLicense
                            && kycVerificationResultModel.backImage.isNullOrEmpty()) {
                        startDocumentCapture()
                        // Returning here stops face capture from starting at the same time as the
                        // back capture.
                        return
                    }

                    if (kycVerificationResultModel.selfieImage.isNullOrEmpty()) {
                        startFaceCapture()
                    } else {
                        verificationFlowListener?.onFlowSuccess(kycVerificationResultModel)
                    }
                }
            }
        }
    }

    /**
     * Uploads the captured document to a reading endpoint picked by document type. The result goes
     * to the local callback, which either reports an error or records the image and advances the
     * flow.
     */
    private fun uploadDocumentImage(hvResponse: JSONObject?) {
        val networkParams = JSONObject()
        val headers = JSONObject()
        // org.json removes a key when the value put is null. So with a null transactionId these
        // three headers are absent.
        headers.put("transactionId", verificationRequest?.transactionId)
        headers.put("referenceId", verificationRequest?.transactionId)
        headers.put("uuid", verificationRequest?.transactionId)
        // getString throws if imageUri is missing. The caller's try block catches that, and no
        // upload happens.
        val imagePath = hvResponse?.getString("imageUri") ?: ""
        // Records the path before advancing, because advanceVerificationFlow reads the stored
        // images. It hides the progress bar only after the next capture has been launched.
        val callback = object : q4.a.c.q.a {
            override fun onResult(error: SdkError?, result: JSONObject?, extra: JSONObject?) {
                if (error != null) {
                    progressBarCallback?.hideProgressBar()
                    verificationFlowListener?.onFlowError(error.code, error.message, kycVerificationResultModel)
                    return
                }
                // Evaluated at callback time: with frontImage still empty this is false, so the
                // first upload always fills frontImage.
                if (isBackImageCapture) {
                    kycVerificationResultModel.backImage = imagePath
                } else {
                    kycVerificationResultModel.frontImage = imagePath
                }
                advanceVerificationFlow()
                progressBarCallback?.hideProgressBar()
            }
        }
        // Shown before the early error exits; those exits report through the callback, which hides
        // it again.
        progressBarCallback?.showProgressBar()
        val context = currentContext
        var finalMethod = ""
        // Exact-case match. Types with no entry, such as DRIVING_LICENSE, use the general OCR
        // endpoint.
        when (verificationRequest?.documentType) {
            "AADHAR" -> finalMethod = BASE_URL + METHOD_AADHAAR
            "PASSPORT" -> finalMethod = BASE_URL + METHOD_PASSPORT
            "PAN" -> finalMethod = BASE_URL + METHOD_PAN
            "VOTER_ID" -> finalMethod = BASE_URL + METHOD_VOTER_ID
            else -> finalMethod = BASE_URL + METHOD_OCR
        }

        // Upload the captured document for reading and report the outcome to the callback
        val networkHelper = q4.a.c.k.b.a().a as q4.a.c.k.a.f
        if (context == null) {
            callback.onResult(SdkError(6, "Context object is null"), null, null)
        } else if (!imagePath.trim().isEmpty() && File(imagePath).exists()) {
            val file = File(imagePath)
            val mediaType: String
            val partName: String
            // A path containing ".pdf" anywhere is sent as a pdf part; every other path is sent as
            // a JPEG image part.
            if (imagePath.contains(".pdf")) {
                mediaType = "application/pdf"
                partName = "pdf"
            } else {
                mediaType = "image/jpeg"
                partName = "image"
            }
            val body = RequestBody.create(MediaType.parse(mediaType), file)
            val part = MultipartBody.Part.createFormData(partName, file.name, body)
            networkHelper.f(headers)
            val uuid = q4.a.c.k.a.g.a(imagePath, headers)
            try {
                // Because the uuid header is already set from transactionId, the generated value
                // is used only when that id was null. The flag tested first is the one set to true
                // in init.
                if (q4.a.c.a.c_3 && uuid != null && !headers.has("uuid")) {
                    headers.put("uuid", uuid)
                }
            } catch (e: JSONException) {
                CommonUtils.logExceptionPair(e, "", e)
            }
            val paramsFlag = q4.a.c.k.a.f.g(networkParams)
            val partMap = networkHelper.h(networkParams)
            var headerMap = HashMap<String, String>()
            @Suppress("UNCHECKED_CAST")
            headerMap = Gson().fromJson(headers.toString(), HashMap::class.java) as HashMap<String, String>
            headerMap["appId"] = q4.a.c.o.b.a
            headerMap["appKey"] = q4.a.c.o.b.b
            val call = q4.a.c.k.a.a.a().a(finalMethod, headerMap, part, partMap)
            var referenceId: String
            // Falls back to a single space when the header is absent (a null transactionId) or
            // unreadable.
            if (headers.has("referenceId")) {
                try {
                    referenceId = headers.getString("referenceId")
                } catch (e: JSONException) {
                    networkHelper.e(e)
                    q4.a.c.i.c.a(e)
                    referenceId = " "
                }
            } else {
                referenceId = " "
            }
            val stopwatch = Stopwatch()
            // Sends the call asynchronously; its result eventually reaches the callback above.
            call.a0(q4.a.c.k.a.e(networkHelper, uuid, finalMethod, paramsFlag, referenceId, stopwatch, callback))
        } else {
            callback.onResult(SdkError(6, "Document file path is null"), null, null)
        }
    }

    /**
     * Copies the request identifiers into the model and starts the first capture. Only a selfie
     * type goes straight to face capture; a null request or any other type starts document
     * capture.
     */
    fun initiateFlow() {
        kycVerificationResultModel.documentType = verificationRequest?.documentType
        kycVerificationResultModel.verificationType = verificationRequest?.verificationType
        kycVerificationResultModel.transactionId = verificationRequest?.transactionId
        if (verificationRequest != null && verificationRequest?.verificationType != null && verificationRequest?.verificationType.equals("selfie", ignoreCase = true)) {
            startFaceCapture()
        } else {
            startDocumentCapture()
        }
    }

    /**
     * Error code 3 means the flow is cancelled, and any other error asks for review. A successful
     * result is uploaded.
     */
    override fun onResult(error: SdkError?, response: JSONObject?) {
        try {
            // Without a listener an error result still goes on to the upload
            if (error != null && verificationFlowListener != null) {
                if (error.code == 3) {
                    verificationFlowListener?.onFlowCancelled()
                } else {
                    verificationFlowListener?.onReviewRequired(kycVerificationResultModel)
                }
                return
            }
            uploadDocumentImage(response)
        } catch (e: Exception) {
            flowExceptionReport?.reportException(e)
        }

    }

    /**
     * Continues from whatever images the model already holds. Example: a restored AADHAR model
     * with front and back images set goes straight to face capture.
     */
    fun resumeFlow() {
        kycVerificationResultModel.documentType = verificationRequest?.documentType
        kycVerificationResultModel.verificationType = verificationRequest?.verificationType
        kycVerificationResultModel.transactionId = verificationRequest?.transactionId
        advanceVerificationFlow()
    }

    /**
     * A null argument is ignored. Otherwise the passed object itself becomes the model, so later
     * captures write into it.
     */
    fun setPreviousFlowResult(resultModel: KycVerificationResultModel?) {
        if (resultModel != null) {
            this.kycVerificationResultModel = resultModel
        }
    }

    /**
     * Null is ignored, so the earlier callback stays in place.
     */
    fun setupProgressBarCallback(progressBarCallback: KycProgressBarCallback?) {
        if (progressBarCallback != null) {
            this.progressBarCallback = progressBarCallback
        }
    }

    /**
     * Error code 3 cancels the flow, and other errors report onDocumentCaptured. A successful
     * response is parsed and reported as success directly, without advanceVerificationFlow. A null
     * response with no error does nothing.
     */
    override fun onResult(error: SdkError?, response: JSONObject?, extra: JSONObject?) {
        try {
            // Without a listener an error result still goes on to the response check
            if (error != null && verificationFlowListener != null) {
                if (error.code == 3) {
                    verificationFlowListener?.onFlowCancelled()
                } else {
                    verificationFlowListener?.onDocumentCaptured(kycVerificationResultModel)
                }
                return
            }
            if (response != null) {
                parseVerificationResult(response)
                verificationFlowListener?.onFlowSuccess(kycVerificationResultModel)
            }
        } catch (e: Exception) {
            flowExceptionReport?.reportException(e)
        }

    }

}
