package com.zomato.utility.helpers

import android.app.Activity
import com.application.zomato.login.ZomatoActivity

/**
 * Screen helper of the order history: closes the progress dialog that a ZomatoActivity shows.
 */
object ActivityUtils {

    /** Dismisses the activity's progress dialog; other activities show none, so nothing happens. */
    @JvmStatic
    fun hideProgress(activity: Activity?) {
        (activity as? ZomatoActivity)?.hideProgress()
    }
}
