/*
 * Holds an EditionApi service and the result LiveData, into which EditionGenericListCallback puts
 * the success or error resource for each response.
 */
package edition.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.call.ApiClients
import com.zomato.commons.network.Resource
import com.zomato.library.edition.misc.models.EditionGenericListResponse
import edition.deeplink.EditionApi

internal class EditionGenericListViewModel {
    val service = ApiClients.create(EditionApi::class.java)
    val result = MutableLiveData<Resource<EditionGenericListResponse>>()
}
