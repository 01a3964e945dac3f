@file:JvmName("EditionSdkInit")

package com.application.zomato.app

import android.app.Activity
import android.content.Intent
import app.data2.NavigationHelper
import b3.a0.y
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.zomato.library.edition.EditionSdk
import com.zomato.ui.lib.data.action.ActionItemData

/**
 * Hands the app's side to the edition screens (the Application class calls it on start): the id of
 * the address that the app's location search returns to the edition address screen (its result
 * intent carries the AddressResultModel under "extra_user_address"), and an action item of an
 * edition screen run through the app's own action handling.
 */
fun ZomatoApp.initializeEditionSdk() {
    // The edition deeplink router's action handler: it registers itself when made.
    NavigationHelper()
    EditionSdk.communicator = object : EditionSdk.Communicator {
        override fun getAddressId(data: Intent): Int? =
            (data.getSerializableExtra("extra_user_address") as? AddressResultModel)?.userAddress?.id

        override fun handleAction(activity: Activity, action: ActionItemData?) {
            y.l1(activity, action)
        }
    }
}
