/*
 * Shares one API client and one result LiveData between the view model, which posts loading, and
 * the callback, which posts the final outcome.
 */
package edition.aadhaar.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.call.ApiClients
import com.zomato.commons.network.Resource
import com.zomato.library.edition.options.EditionKYCOptionsPostResponseModel
import edition.deeplink.EditionApi

class KycOptionsState {

    val kycService: EditionApi = ApiClients.create(EditionApi::class.java)

    init {
        // This instance is created but never kept
        MutableLiveData<Any>()
    }

    val kycResult = MutableLiveData<Resource<EditionKYCOptionsPostResponseModel>>()
}
