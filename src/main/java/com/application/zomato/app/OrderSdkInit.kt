@file:JvmName("OrderSdkInit")

package com.application.zomato.app

import android.app.Activity
import android.content.Context
import app.galvotro.action.GalvotroActionHolder
import app.ordering.sdk.core.actions.OrderActionHandler
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.common.OrderSdkInterface

/**
 * Hands the app's side to the ordering SDK (the launcher on a signed-in start and the sign-in
 * success call it): the application context that the SDK's screens and tasks use, and the app's
 * navigation handler (the one held by GalvotroActionHolder) through which the SDK opens the app's
 * own screens, for an SDK instance built before the handler was set. The same handler answers the
 * SDK's host interface (sdkInterface/appInterface): the missed-call time of a voice call push, whether
 * the in-app review is on, and opening a url; it has no screen for a scratch card that was not shown.
 */
fun ZomatoApp.initializeOrderSdk() {
    val sdk = OrderSDK.getInstance()
    sdk.context = applicationContext
    GalvotroActionHolder.handler?.let { handler ->
        sdk.orderHandler = handler
        (handler as? OrderActionHandler)?.let { sdk.actionHandler = it }
        sdk.sdkInterface = object : OrderSdkInterface {
            override fun getVoipCallTimeout(): Long = handler.getLastSyncTime()
            override fun isOrderCompletedOrFailed(): Boolean = handler.isPending()
            override fun onScratchCardNotShown(activity: Activity?, subtitle: String?) {}
            override fun openUrl(context: Context?, url: String?) {
                (context as? Activity)?.let { handler.openUrl(it, url) }
            }
        }
        sdk.appInterface = sdk.sdkInterface
    }
}
