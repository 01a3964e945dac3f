/*
 * Retrofit callback that turns the cart fetch into a Resource on the given LiveData: success with
 * the body, or a plain error.
 */
package app.gold.cart.network

import androidx.lifecycle.MutableLiveData
import app.network.call.ApiCallback
import com.application.zomato.gold.newgold.cart.models.GoldCartDataContainer
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Response

class CartDataCallback(private val result: MutableLiveData<Resource<GoldCartDataContainer>>) : ApiCallback<GoldCartDataContainer?>() {

    override fun onFailureImpl(call: Call<GoldCartDataContainer?>, t: Throwable) {
        result.value = Resource.error()
    }

    override fun onResponseImpl(call: Call<GoldCartDataContainer?>, response: Response<GoldCartDataContainer?>) {
        val responseBody = response.body()
        // An unsuccessful HTTP reply or an empty body leaves body() null, so both are reported as
        // an error with no message.
        if (responseBody != null) {
            result.value = Resource.success(responseBody)
        } else {
            result.value = Resource.error()
        }
    }

}
