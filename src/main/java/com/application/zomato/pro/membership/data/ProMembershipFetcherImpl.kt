/*
 * Implements the Pro membership repository on top of the Pro API. It checks activation codes and
 * fetches home-page data, tagging both with the current city and language parameters. It also
 * creates purchase orders by running a ProMembershipFetchTask on the AsyncTask thread pool, whose
 * callback resumes the suspended createOrder call.
 */
package com.application.zomato.pro.membership.data

import android.os.AsyncTask
import app.network.util.NetworkUtils
import app.banner.GoldActivationData
import app.banner.GoldActivationResponse
import app.pro.api.ProApi
import app.pro.membership.model.ProMembershipRepository
import app.location.LocationController
import app.analytics2.OrderUtils
import com.application.zomato.pro.planPage.data.ProHomePageData
import com.application.zomato.red.data.PurchaseOrder
import kotlinx.coroutines.suspendCancellableCoroutine

class ProMembershipFetcherImpl(val service: ProApi) : ProMembershipRepository {

    override suspend fun fetchPageAction(activationCode: String): GoldActivationResponse =
        service.checkActivationCode(
            LocationController.cityId,
            activationCode,
            NetworkUtils.getLanguageParams()
        )

    /**
     * Suspends until ProMembershipFetchTask resumes the continuation with the created order or
     * with an exception; cancelling the coroutine cancels the task if it is not already cancelled.
     */
    override suspend fun createOrder(data: GoldActivationData): PurchaseOrder = suspendCancellableCoroutine {
        val user = data.data.user
        // Form fields for the order request, built from the activation data's user and plan; the
        // numeric and boolean plan values are sent as their string forms.
        val body: HashMap<String, String> = HashMap()
        body["phone"] = user.phone
        body["name"] = user._name
        body["email"] = user.email
        body["vat_number"] = user.vatNumber
        body["plan_id"] = data.data.planId.toString()
        body["amount"] = data.data.amount.toString()
        body["is_activation_code_applied"] = data.data.isActivationCodeApplied.toString()

        val task = ProMembershipFetchTask(it)
        task.formBuilder = OrderUtils.buildFormBody(body)
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        task.orderType = 0
        it.invokeOnCancellation { if (!task.isCancelled) task.cancel(true) }
    }

    /**
     * Caller params are copied first, so the language params and the lat, lon and city_id keys
     * replace any caller value that uses the same key.
     */
    override suspend fun getPageData(data: Map<String, String>): ProHomePageData {
        val map: MutableMap<String, String> = HashMap()
        map.putAll(data)
        map.putAll(NetworkUtils.getLanguageParams())
        map["lat"] = LocationController.currentLocation()?.entityLatitude.toString()
        map["lon"] = LocationController.currentLocation()?.entityLongitude.toString()
        map["city_id"] = LocationController.cityId.toString()
        return service.fetchHomePage(map)
    }
}
