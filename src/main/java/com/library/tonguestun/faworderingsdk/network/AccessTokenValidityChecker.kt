package com.library.tonguestun.faworderingsdk.network

import app.auth.LinkedAuthInfo
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.zomato.commons.network.Resource

/**
 * Settles an expired canteen access token: once the host has fetched the auth info again, a
 * failed fetch ends the canteen session (a successful one has stored the new token).
 */
object AccessTokenValidityChecker {

    val resolveTokenExpiry: (Resource<LinkedAuthInfo>) -> Unit = { resource ->
        if (resource.status == Resource.Status.ERROR) {
            PrivoLiaSDK.clearSession()
        }
    }
}
