package com.core.ui.android.helpers.actions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Calls a restaurant's number from a screen that has already asked for the call permission:
 * placed directly when the permission is granted, else the dialer opens with the number filled in.
 * [resId] names the restaurant the call is for.
 */
class PhoneCallAction(private val activity: Activity?, private val phoneNumber: String?, val resId: Int) {

    fun execute(extra: Any?) {
        val act = activity ?: return
        if (phoneNumber.isNullOrBlank() || act.isFinishing) return
        val uri = Uri.parse("tel:" + phoneNumber.trim())
        try {
            act.startActivity(Intent(Intent.ACTION_CALL, uri))
        } catch (e: SecurityException) {
            dial(act, uri)
        } catch (e: ActivityNotFoundException) {
            dial(act, uri)
        }
    }

    private fun dial(act: Activity, uri: Uri) {
        try {
            act.startActivity(Intent(Intent.ACTION_DIAL, uri))
        } catch (e: ActivityNotFoundException) {
            // no dialer on this device
        }
    }
}
