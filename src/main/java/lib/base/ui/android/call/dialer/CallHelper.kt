package lib.base.ui.android.call.dialer

import android.app.Activity
import com.core.ui.android.helpers.actions.PhoneCallAction

/**
 * Places the call to a booking's restaurant; [callType] tells the booking screens' tracking which
 * number was called and does not change how the call is made.
 */
class CallHelper(private val activity: Activity?, private val phoneNumber: String?, val callType: Int) {

    fun call(extra: Any?) {
        PhoneCallAction(activity, phoneNumber, 0).execute(extra)
    }
}
