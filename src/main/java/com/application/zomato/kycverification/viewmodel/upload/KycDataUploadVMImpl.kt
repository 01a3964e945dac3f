/*
 * Uploads KYC identity images through the repository, then polls the transaction's status and
 * posts the outcome to observers. uploadDocument runs the upload on the IO dispatcher. A confirmed
 * start fires the uploading event and hands the transaction id to executePoll. executePoll posts
 * success, or routes pending and failed metadata through postResponseMessage. On a network error
 * it reschedules itself a second later with the shared pollTimer, which onCleared cancels.
 * Messages reach the UI as a pair of text and ActionType.
 */
package com.application.zomato.kycverification.viewmodel.upload

import analytics.SingleLiveEvent
import app.kyc.repository.upload.KycUploadRepository
import app.kyc.upload.KycUploadContract
import app.resources3.ResourceUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.application.zomato.R
import com.application.zomato.kycverification.repo.upload.data.ActionType
import com.application.zomato.kycverification.repo.upload.data.KYCVerificationTransactionMetaDataResponse
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class KycDataUploadVMImpl(private val repository: KycUploadRepository) : ViewModel(),
    KycUploadContract {

    /**
     * Both events are posted with null, so observers should react to the emission itself rather
     * than to its value.
     */
    private val uploadStartedEvent = SingleLiveEvent<Boolean>()
    private val successEvent = SingleLiveEvent<Boolean>()
    private val errorMessage = MutableLiveData<Pair<String, ActionType>>()
    /**
     * Holds at most one pending retry; it is replaced on every poll error and cancelled in
     * onCleared.
     */
    private var pollTimer: Timer? = null

    override fun isUploading(): SingleLiveEvent<Boolean> = uploadStartedEvent

    override fun getUploadResultLiveData(): LiveData<Pair<String, ActionType>> = errorMessage

    override fun isUploadComplete(): SingleLiveEvent<Boolean> = successEvent

    /**
     * Stops any scheduled retry so the timer thread does not call executePoll again once the
     * ViewModel is gone.
     */
    override fun onCleared() {
        pollTimer?.cancel()
        pollTimer?.purge()
        pollTimer = null
        super.onCleared()
    }

    override fun uploadDocument(
        idPart1ImageData: String,
        idPart2ImageData: String?,
        selfieImageData: String,
        documentType: String,
        kycFlowType: String,
        liveFace: String,
        liveScore: String,
        txnId: String,
        postBodyParams: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val uploadResponse = repository.uploadKycData(
                idPart1ImageData,
                idPart2ImageData,
                selfieImageData,
                documentType,
                kycFlowType,
                liveFace,
                liveScore,
                txnId,
                postBodyParams
            )

            when (uploadResponse.status) {
                Resource.Status.SUCCESS -> {
                    val response = uploadResponse.data
                    // All three checks must pass to start polling. A successful call with any
                    // other transaction status falls through to the message handling below.
                    if(response?.status?.isSuccessful == true && response.transactionStatus == "STARTED" && !response.transactionId.isNullOrEmpty()){
                        val txnId = response.transactionId
                        uploadStartedEvent.postValue(null)
                        executePoll(txnId,kycFlowType)
                        return@launch
                    }
                    // A response without metadata gets the generic error text paired with
                    // ActionType.ROOT.
                    if(response?.transactionMeta != null){
                        postResponseMessage(response.transactionMeta)
                    } else {
                        errorMessage.postValue(Pair(
                                ResourceUtils.getString(R.string.something_went_wrong_generic),
                                ActionType.ROOT)
                        )
                    }
                }
                // The body may be null here, and postResponseMessage then posts nothing, leaving
                // observers without any result.
                Resource.Status.ERROR->{
                    val response = uploadResponse.data
                    postResponseMessage(response?.transactionMeta)
                }
                else -> {}
            }

        }
    }

    private fun executePoll(txnId: String?, txnType : String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val uploadResponse = repository.uploadKycDataWithType(txnId.orEmpty(), txnType.orEmpty())

            when (uploadResponse.status) {
                Resource.Status.SUCCESS -> {
                    val response = uploadResponse.data
                    val kycStatus = response?.transactionMeta?.kycStatus
                    // Status matching ignores case, so "SUCCEEDED" also counts. Pending and failed
                    // only post a message. Any other value, including null, posts nothing, and
                    // none of these branches schedules another poll.
                    if(kycStatus?.equals("succeeded", true) == true){
                       successEvent.postValue(null)
                    } else if(kycStatus?.equals( "pending", true) == true){
                        postResponseMessage(response?.transactionMeta)
                    } else if(kycStatus?.equals( "failed", true) == true){
                        postResponseMessage(response?.transactionMeta)
                    }
                }
                Resource.Status.ERROR->{
                    // Retry the status poll after a second
                    pollTimer?.cancel()
                    pollTimer?.purge()
                    pollTimer = null
                    // A fresh Timer is needed because a cancelled java.util.Timer refuses new
                    // tasks.
                    pollTimer = Timer()
                    pollTimer?.schedule(object: TimerTask() {
                        override fun run() {
                            // Runs on the timer's thread; executePoll then moves the work back
                            // onto viewModelScope's IO dispatcher.
                            executePoll(txnId,txnType)
                        }
                    }, 1_000)
                }
                else -> {}
            }

        }
    }

    /**
     * Drops metadata lacking a non-blank message or an action; a message of "  " posts nothing.
     */
    private fun postResponseMessage(response: KYCVerificationTransactionMetaDataResponse?) {
        if (response?.message.isNullOrBlank() || response?.action == null) {
            return
        }
        errorMessage.postValue(Pair(response.message ?: "", response.action!!))
    }

    companion object {}

    /**
     * Ignores modelClass and always builds KycDataUploadVMImpl, so it must only be asked for that
     * class or a supertype of it.
     */
    class KycDataUploadVMFactory(private val repository: KycUploadRepository) :
        ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return KycDataUploadVMImpl(repository) as T
        }
    }

}
