package com.library.tonguestun.faworderingsdk.user.repo

import app.ui.zalvorix.ErrorMapper as ErrorResponseProcessor
import app.user.service.UserService
import com.library.tonguestun.faworderingsdk.baseclasses.FwUserState
import com.library.tonguestun.faworderingsdk.basecomponent.baserepo.NetworkResponseProcessor
import com.library.tonguestun.faworderingsdk.user.models.UpdateUserProfileRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FwUserProfileRepositoryImpl(private val userService: UserService) {

    suspend fun getUserProfile() : ResponseBean {
        // Network calls run on the IO dispatcher, so callers may invoke these from the main
        // thread.
        return withContext(Dispatchers.IO) {
            try {
                val response = userService.getProfile()
                NetworkResponseProcessor().processNetworkResponse(response)
            } catch (e: Exception) {
                ErrorResponseProcessor().mapError(e)
            }
        }
    }

    suspend fun removeCompany(): ResponseBean {
        return withContext(Dispatchers.IO) {
            try {
                // Removing the company is sent as a profile update carrying the REMOVE_BENEFICIARY
                // state rather than as a separate call.
                val requestBody = UpdateUserProfileRequestBody(FwUserState.REMOVE_BENEFICIARY.userState)
                val response = userService.updateUserSuspend(requestBody)
                NetworkResponseProcessor().processNetworkResponse(response)
            } catch (e: Exception) {
                ErrorResponseProcessor().mapError(e)
            }
        }
    }

    suspend fun unLinkFoodWorkAccount(): ResponseBean {
        return withContext(Dispatchers.IO) {
            try {
                NetworkResponseProcessor().processNetworkResponse(userService.unlinkUser())
            } catch (e: Exception) {
                ErrorResponseProcessor().mapError(e)
            }
        }
    }
}
