/*
 * Keeps the verification API service for subclasses and turns any BaseResponse2 into a Resource.
 * The Resource is a success when isSuccess() holds, otherwise an error carrying the server message
 * with the data.
 */
package app.verify.repository

import app.verify.api.PhoneVerificationApi
import app.verify.model.BaseResponse2
import com.zomato.commons.network.Resource

open class PhoneVerificationRepository2(phoneVerificationApiService: PhoneVerificationApi) {

    protected val apiService: PhoneVerificationApi = phoneVerificationApiService

    protected fun toResource(data: BaseResponse2): Resource<BaseResponse2> {
        return if (data.isSuccess()) {
            val logMessage = "Response received successfully from API ! = $data"
            Resource.success(data)
        } else {
            Resource.error(data.message, data)
        }
    }

}
