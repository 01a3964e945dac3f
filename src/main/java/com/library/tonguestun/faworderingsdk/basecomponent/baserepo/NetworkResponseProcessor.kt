/*
 * Turns a Retrofit response into a Resource. A 401 gives a generic error, clears the stored auth
 * info and queues a false token-expiry result. Any other code takes the success path, which either
 * unwraps the body or parses the error body. Both lambdas only set the local resource, which is
 * then returned.
 */
package com.library.tonguestun.faworderingsdk.basecomponent.baserepo

import com.application.zomato.privolia.home.FawAuthInfoManagerImpl
import com.library.tonguestun.faworderingsdk.R
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.library.tonguestun.faworderingsdk.network.AccessTokenValidityChecker
import app.collapse.response.ErrorResponse
import app.resources3.ResourceUtils
import com.google.gson.Gson
import com.zomato.commons.network.Resource
import retrofit2.Response
import java.net.HttpURLConnection

class NetworkResponseProcessor<T> {

    /**
     * Every branch below assigns resource, so a normal return is non-null even though the type is
     * nullable.
     */
    fun processNetworkResponse(response: Response<T>): Resource<T>? {
        var resource: Resource<T>? = null

        val errorCallBack: (String) -> Unit = {
            resource = Resource.error(it)
        }

        // A 2xx code with a null body, such as an empty 204 reply, still becomes the generic
        // error.
        val successCallBack: () -> Unit = {
            if (response.isSuccessful) {
                response.body()?.let {
                    resource = Resource.success(it)
                }?: run {
                    resource = Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
                }
            } else {

                // The error body is parsed as JSON into an ErrorResponse, whose first error is the
                // message; an empty body gives an empty error string.
                val errorResponse = when (val errorBody: Any? = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)) {
                    is ErrorResponse -> errorBody
                    else -> {
                        null
                    }
                }
                resource = Resource.error(errorResponse?.errors?.firstOrNull()?: "", null)
            }
        }

        // Only 401 is singled out. Codes such as 403 or 500 go through successCallBack, which
        // checks isSuccessful itself.
        when(response.code()) {

            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                val errorMessage = ResourceUtils.getString(R.string.something_went_wrong_generic)
                errorCallBack.invoke(errorMessage)
                (PrivoLiaSDK.communicator.getAuthInfoManager() as FawAuthInfoManagerImpl).clearAuthInfo(true)
                (PrivoLiaSDK.communicator.getAuthInfoManager() as FawAuthInfoManagerImpl).addToAuthResourceResponseQueue(false, AccessTokenValidityChecker.resolveTokenExpiry, "access_token_key")
            }

            else -> {
                successCallBack.invoke()
            }
        }

        return resource
    }
}
