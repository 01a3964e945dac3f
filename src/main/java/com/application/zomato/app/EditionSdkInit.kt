@file:JvmName("EditionSdkInit")

package com.application.zomato.app

import android.app.Activity
import android.content.Intent
import app.data2.NavigationHelper
import com.zomato.library.edition.EditionSdk
import com.zomato.ui.lib.data.action.ActionItemData

/**
 * Hands the app's side to the edition screens (the Application class calls it on start): the
 * edition deeplink router's action handler, NavigationHelper (it registers itself when made), which
 * also answers the edition screens' communicator: the id of the address that the app's location
 * search returns to the edition address screen, and an action item of an edition screen run through
 * the app's own action handling.
 */
fun ZomatoApp.initializeEditionSdk() {
    val navigationHelper = NavigationHelper()
    EditionSdk.communicator = object : EditionSdk.Communicator {
        override fun getAddressId(data: Intent): Int? = navigationHelper.getIntentFlags(data)

        override fun handleAction(activity: Activity, action: ActionItemData?) {
            action?.let { navigationHelper.handleAction(activity, it, false) }
        }
    }
}
