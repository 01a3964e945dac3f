/*
 * Holds observable results for a verification request and a resend request. It also builds a
 * repository from the holder's API and its two URLs.
 */
package app.edition.form.viewmodel3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import edition.viewmodel.EditionResendRequestHolder
import com.zomato.commons.network.Resource
import com.zomato.library.edition.misc.models.EditionFormVerificationResponse
import com.zomato.library.edition.misc.models.EditionResendResponseModel
import com.zomato.library.edition.misc.repositories.EditionVerificationRepository

class VerificationViewModel internal constructor(private val repo : EditionResendRequestHolder) : ViewModel() {
    val verificationResult : MutableLiveData<Resource<EditionFormVerificationResponse>> = MutableLiveData()
    val resendResult : MutableLiveData<Resource<EditionResendResponseModel>> = MutableLiveData()
    /**
     * Built once from the holder passed to the constructor.
     */
    internal val repository = EditionVerificationRepository(repo.api, repo.postAPIURL, repo.resendAPIURL)
}
