/*
 * Holds the two LiveData streams for the address page: one for loading the page and one for
 * submitting an address. Each request method first posts a loading Resource, then enqueues the
 * Retrofit call with a callback that later posts success or error to the same stream. Results
 * arrive only through these streams, never as return values.
 */
package d.b.a.b.l.repository

import androidx.lifecycle.MutableLiveData
import app.network.call.ApiClients
import com.zomato.commons.network.Resource
import com.zomato.library.edition.address.models.EditionAddressGetRequest
import com.zomato.library.edition.address.models.EditionAddressPostRequest
import com.zomato.library.edition.address.models.EditionAddressPostResponse
import com.zomato.library.edition.address.models.EditionAddressResponse
import edition.deeplink.EditionApi

class EditionAddressRepository {

    private val service = ApiClients.create(EditionApi::class.java)

    val getResponse = MutableLiveData<Resource<EditionAddressResponse>>()
    /**
     * Written only through postValue, here and in EditionAddressPostCallback.
     */
    val postResponse = MutableLiveData<Resource<EditionAddressPostResponse>>()

    fun postAddress(body: EditionAddressPostRequest) {
        postResponse.postValue(Resource.loading())
        service.submitAddress(body).enqueue(EditionAddressPostCallback(this))
    }

    fun getAddressPage(body: EditionAddressGetRequest) {
        getResponse.postValue(Resource.loading())
        service.getAddressPage(body).enqueue(EditionAddressGetCallback(this))
    }
}
