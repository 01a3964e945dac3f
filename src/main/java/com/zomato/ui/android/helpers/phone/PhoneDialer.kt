package com.zomato.ui.android.helpers.phone

import androidx.fragment.app.Fragment
import com.core.ui.android.helpers.actions.PhoneCallAction

/**
 * Calls a restaurant from a fragment's screen (the booking availability screen): the call goes out
 * from the fragment's activity, if it still has one; [resId] is the restaurant's id.
 */
class PhoneDialer(private val fragment: Fragment?, private val phoneNumber: String?, val resId: Int) {

    fun dial(extra: Any?) {
        PhoneCallAction(fragment?.activity, phoneNumber, resId).execute(extra)
    }
}
