package com.zomato.ui.android.baseClasses

import android.content.IntentSender
import d.k.b.h.a.a.a
import d.k.b.h.a.a.m
import d.k.b.h.a.j.c

object StartUpdateSuccessListener : c {
    override fun onSuccess(result: Any?) {
        val info = result as a?
        // 2: an update is available
        if (info != null && (info as m).c == 2 && info.a(d.k.b.h.a.a.c.a(0)) != null) {
            val act = InAppUpdateHelperImpl.activityRef?.get() ?: return
            try {
                // 17363 is the request code the activity will receive for the update flow's
                // result.
                InAppUpdateHelperImpl.appUpdateManager.d(
                    info,
                    0,
                    act,
                    17363
                )
            } catch (e: IntentSender.SendIntentException) {
                // The update flow could not be started; it is skipped.
            }
        }
    }

}
