@file:JvmName("OrderSdkInit")

package com.application.zomato.app

import app.galvotro.action.GalvotroActionHolder
import app.ordering.sdk.core.actions.OrderActionHandler
import com.library.zomato.ordering.common.OrderSDK

/**
 * Hands the app's side to the ordering SDK (the launcher on a signed-in start and the sign-in
 * success call it): the application context that the SDK's screens and tasks use, and the app's
 * navigation handler (the one held by GalvotroActionHolder) through which the SDK opens the app's
 * own screens, for an SDK instance built before the handler was set.
 */
fun ZomatoApp.initializeOrderSdk() {
    val sdk = OrderSDK.getInstance()
    sdk.context = applicationContext
    GalvotroActionHolder.handler?.let { handler ->
        sdk.orderHandler = handler
        (handler as? OrderActionHandler)?.let { sdk.actionHandler = it }
    }
}
