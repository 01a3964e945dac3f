package app.lifecycle

import android.app.Activity

/**
 * Receives activity lifecycle events; only created, started, resumed and stopped are covered.
 */
interface LifecycleListener {
  fun onActivityCreated(activity: Activity)

  fun onActivityStarted(activity: Activity)

  fun onActivityResumed(activity: Activity)

  fun onActivityStopped(activity: Activity)
}
