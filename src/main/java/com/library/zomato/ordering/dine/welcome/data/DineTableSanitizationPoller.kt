/*
 * Repeatedly posts the dine welcome page request and hands each result to a communicator until the
 * response no longer carries sanitization page data. doWork builds a form body from the init
 * model's query map and calls the API synchronously, nextIntervalDelayInMillis returns the fixed
 * pollDelay, and shouldContinuePolling both forwards the data and makes the stop decision.
 */
package com.library.zomato.ordering.dine.welcome.data

import app.network.call.ApiClients
import app.dine.common.DineApi
import app.analytics2.OrderUtils
import com.library.zomato.ordering.dine.welcome.view.DineWelcomeInitModel
import com.zomato.commons.polling.LifecycleAwarePoller

class DineTableSanitizationPoller(
    private val initModel: DineWelcomeInitModel,
    private val pollDelay: Long,
    private val communicator: Communicator) : LifecycleAwarePoller<DineWelcomePageData>() {

    private val dineService: DineApi = ApiClients.create(DineApi::class.java)

    interface Communicator {
        fun handleNewWelcomePageData(welcomePageData: DineWelcomePageData?)
    }

    override suspend fun doWork(): DineWelcomePageData? {
        val formBody = OrderUtils.buildFormBody(initModel.queryMap).build()
        // body() is null for an unsuccessful response, and shouldContinuePolling then returns
        // false.
        return dineService.postWelcomePage(formBody).execute().body()
    }

    override fun nextIntervalDelayInMillis(data: DineWelcomePageData?): Long {
        // Same wait every round, whatever the response holds.
        return pollDelay
    }

    // Polling goes on while the response still carries sanitization page data
    override fun shouldContinuePolling(data: DineWelcomePageData?): Boolean {
        // Runs before the check, so the last response, and a null one, still reach the
        // communicator.
        communicator.handleNewWelcomePageData(data)
        return data?.sanitizationPageData != null
    }
}
