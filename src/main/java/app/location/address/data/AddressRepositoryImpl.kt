/*
 * Fetches a user or their address list through one Retrofit endpoint; both methods send the same
 * asynchronous request and differ only in res_id and in which part of the reply they read. Each
 * reply is unwrapped through ResponseEnvelope, UserResponse and User, and a null at any step goes
 * to the failure path. A missing body therefore reaches the caller as onFailure, never as a null
 * success.
 */
package app.location.address.data

import app.callback3.Callback
import app.network.call.ApiCallback
import app.network.call.RetrofitHelper
import app.network.util.NetworkUtils
import com.library.zomato.ordering.data.User
import com.library.zomato.ordering.data.UserAddress
import retrofit2.Call
import retrofit2.Response

/**
 * includeEntityData becomes the needs_entity_data query value: true sends 1, false sends 0.
 */
class AddressRepositoryImpl(val includeEntityData: Boolean) : AddressRepository {

    /**
     * One service is created per repository instance and shared by both fetches.
     */
    val service: AddressesService = RetrofitHelper.createRetrofitService(AddressesService::class.java)

    override fun fetchUser(callback: Callback<User>) {
        // res_id is passed as null here, so this request is not tied to an item.
        service.fetchUserAddressesWithSubzones(res_id = null, needs_entity_data = if (includeEntityData) 1 else 0, queries = NetworkUtils.getVersionMap()).enqueue(object : ApiCallback<UserResponse.ResponseEnvelope>() {
            override fun onFailureImpl(call: Call<UserResponse.ResponseEnvelope>, t: Throwable) {
                callback.onFailure(t)
            }

            override fun onResponseImpl(call: Call<UserResponse.ResponseEnvelope>, response: Response<UserResponse.ResponseEnvelope>) {
                val result: User? = response.body()?.response?.user
                if (result != null) {
                    callback.onSuccess(result)
                } else {
                    // Calling onFailureImpl directly reuses its forwarding to callback.onFailure.
                    onFailureImpl(call, Throwable("Invalid API response"))
                }
            }
        })
    }

    override fun fetchUserAddresses(itemId: Int?, callback: Callback<List<UserAddress>>) {
        service.fetchUserAddressesWithSubzones(res_id = itemId, needs_entity_data = if (includeEntityData) 1 else 0, queries = NetworkUtils.getVersionMap()).enqueue(object : ApiCallback<UserResponse.ResponseEnvelope>() {
            override fun onFailureImpl(call: Call<UserResponse.ResponseEnvelope>, t: Throwable) {
                callback.onFailure(t)
            }

            override fun onResponseImpl(call: Call<UserResponse.ResponseEnvelope>, response: Response<UserResponse.ResponseEnvelope>) {
                // getAddresses gives an ArrayList, which is handed on as the List the callback
                // expects.
                val result: ArrayList<UserAddress>? = response.body()?.response?.user?.getAddresses()
                result?.let {
                    callback.onSuccess(it)
                } ?: run {
                    onFailureImpl(call, Throwable("Invalid API response"))
                }
            }
        })
    }
}
