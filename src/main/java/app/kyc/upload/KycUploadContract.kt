/*
 * Contract for uploading a KYC document and watching the progress and outcome through observable
 * streams.
 */
package app.kyc.upload

import analytics.SingleLiveEvent
import androidx.lifecycle.LiveData
import com.application.zomato.kycverification.repo.upload.data.ActionType

interface KycUploadContract {
    /**
     * Only backImagePath and aadhaarNumber may be null; every other field must be supplied as a
     * string.
     */
    fun uploadDocument(
        frontImagePath: String,
        backImagePath: String?,
        docNumber: String,
        name: String,
        dateOfBirth: String,
        fatherName: String,
        motherName: String,
        panCardNumber: String,
        aadhaarNumber: String?
    )

    fun getUploadResultLiveData(): LiveData<Pair<String, ActionType>>
    fun isUploading(): SingleLiveEvent<Boolean>
    fun isUploadComplete(): SingleLiveEvent<Boolean>
}
