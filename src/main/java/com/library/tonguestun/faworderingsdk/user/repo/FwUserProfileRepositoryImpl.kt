/*
 * Runs three user-service calls as suspend functions on the IO dispatcher and turns each outcome
 * into a Resource. A response that comes back goes through NetworkResponseProcessor, and any
 * Exception thrown while calling or processing is caught and passed to the error mapper, so
 * callers get a mapped Resource instead of an exception. The class keeps no state between calls,
 * so the methods can be called in any order.
 */
package com.library.tonguestun.faworderingsdk.user.repo

import app.ui.zalvorix.ErrorMapper as ErrorResponseProcessor
import app.user.service.UserService
import com.library.tonguestun.faworderingsdk.baseclasses.FwUserState
import com.library.tonguestun.faworderingsdk.basecomponent.baserepo.NetworkResponseProcessor
import com.library.tonguestun.faworderingsdk.user.models.FWLoginDetails
import com.library.tonguestun.faworderingsdk.user.models.UpdateUserProfileRequestBody
import com.library.tonguestun.faworderingsdk.user.models.userprofile.FwUnlinkUserResponse
import com.library.tonguestun.faworderingsdk.user.models.userprofile.FwUserProfileResponse
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FwUserProfileRepositoryImpl(private val userService: UserService) {

    /**
     * withContext returns the value of whichever branch ran, so the result is either the processed
     * response or the mapped error.
     */
    suspend fun getUserProfile() : Resource<FwUserProfileResponse>? {
        return withContext(Dispatchers.IO) {
            try {
                val response = userService.getProfile()
                NetworkResponseProcessor<FwUserProfileResponse>().processNetworkResponse(response)
            } catch (e: Exception) {
                ErrorResponseProcessor<FwUserProfileResponse>().mapError(e)
            }
        }
    }

    suspend fun removeCompany(): Resource<FWLoginDetails>? {
        return withContext(Dispatchers.IO) {
            try {
                // Company removal has no endpoint of its own here: it sends a profile update whose
                // only content is the REMOVE_BENEFICIARY user state.
                val requestBody = UpdateUserProfileRequestBody(FwUserState.REMOVE_BENEFICIARY.userState)
                val response = userService.updateUserSuspend(requestBody)
                NetworkResponseProcessor<FWLoginDetails>().processNetworkResponse(response)
            } catch (e: Exception) {
                ErrorResponseProcessor<FWLoginDetails>().mapError(e)
            }
        }
    }

    suspend fun unLinkFoodWorkAccount(): Resource<FwUnlinkUserResponse>? {
        return withContext(Dispatchers.IO) {
            try {
                // The unlink call takes no request body, so the service response goes straight
                // into the processor.
                NetworkResponseProcessor<FwUnlinkUserResponse>().processNetworkResponse(userService.unlinkUser())
            } catch (e: Exception) {
                ErrorResponseProcessor<FwUnlinkUserResponse>().mapError(e)
            }
        }
    }
}
