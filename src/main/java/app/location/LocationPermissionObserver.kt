/*
 * Activity lifecycle and service-stop hooks that LocationController passes to its manager.
 */
package app.location

import android.app.Activity

interface LocationPermissionObserver {

    fun onActivityCreated(activity: Activity?)
    fun onActivityDestroyed(activity: Activity)
    fun onLocationServiceStopped()

}
