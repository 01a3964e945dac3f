package app.lifecycle

import android.app.Activity

/**
 * Receives activity lifecycle events: created, started, resumed and stopped; paused and destroyed
 * default to doing nothing.
 */
interface LifecycleListener {
  fun onActivityCreated(activity: Activity)

  fun onActivityStarted(activity: Activity)

  fun onActivityResumed(activity: Activity)

  fun onActivityStopped(activity: Activity)

  fun onPaused(activity: Activity) {}

  fun onDestroyed(activity: Activity) {}
}
