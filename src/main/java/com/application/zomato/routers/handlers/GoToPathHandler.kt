/*
 * Turns a go-to-path uri into a server-chosen deeplink. handleDeeplink copies the uri's query
 * parameters into a map and sends them, with location data from SearchLocationFactory, through the
 * lazily built RouterApi service. RedirectCallback then handles the reply: it either opens the
 * returned deeplink and finishes the activity, or logs and runs the caller's fallback. The
 * fallback therefore runs both on network failure and on a reply without a deeplink.
 */
package com.application.zomato.routers.handlers

import android.app.Activity
import android.net.Uri
import app.map.SearchLocationFactory
import app.network.call.ApiClients
import app.utils.ActivityUtils
import app.deeplink2.UriParamsParser
import app.network.router.RouterApi
import com.application.zomato.routers.data.RedirectRequest
import com.application.zomato.routers.data.RedirectResponse
import com.zomato.commons.logging.ZCrashLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object GoToPathHandler : UriParamsParser {

    /**
     * Built on first use, so the API client is created only once a redirect is actually requested.
     */
    private val routerApiService: RouterApi by lazy {
        ApiClients.create(RouterApi::class.java)
    }

    /**
     * Requests the deeplink a go-to-path uri redirects to and opens it.
     * @param activity the calling activity, finished once the deeplink is opened
     * @param uri go-to-path uri whose query parameters are sent with the request
     * @param fallback run when no deeplink can be obtained
     */
    fun handleDeeplink(activity: Activity, uri: Uri, fallback: Runnable) {
        val routerApiService = this.routerApiService
        // LinkedHashMap keeps the uri's parameter order; parameters whose value comes back null
        // are left out.
        val parsedParams: HashMap<String, String> = LinkedHashMap()
        val queryParameterNames = uri.queryParameterNames
        // A failure while reading parameters is only logged, and the request still goes out with
        // whatever was collected before it.
        try {
            for (key in queryParameterNames) {
                uri.getQueryParameter(key)?.let { parsedParams[key] = it }
            }
        } catch (e: Exception) {
            ZCrashLogger.e(e)
        }
        routerApiService.redirect(
            RedirectRequest(parsedParams,
                SearchLocationFactory.buildLocationData()
            )
        ).enqueue(RedirectCallback(fallback, activity))
    }

    private class RedirectCallback(private val fallback: Runnable, private val activity: Activity) : Callback<RedirectResponse?> {
        override fun onFailure(call: Call<RedirectResponse?>, e: Throwable) {
            ZCrashLogger.e(e)
            fallback.run()
        }

        override fun onResponse(call: Call<RedirectResponse?>, response: Response<RedirectResponse?>) {
            val body = response.body()
            val redirectUrl = body?.deeplink
            // A null body, such as from an error status, and a body without a deeplink both fall
            // through to the fallback; the return below keeps the fallback from running after a
            // successful open.
            if (redirectUrl != null) {
                ActivityUtils.openDeeplink(activity, redirectUrl, null)
                activity.finish()
                return
            }
            ZCrashLogger.e(IllegalArgumentException("No deeplink received"))
            fallback.run()
        }
    }
}
