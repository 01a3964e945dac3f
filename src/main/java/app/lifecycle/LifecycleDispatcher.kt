package app.lifecycle

import android.app.Activity

/**
 * {@link LifecycleListener} implementation that delegates all method calls to
 * another instance.
 */
internal object LifecycleDispatcher : LifecycleListener {
  /**
   * The {@link LifecycleListener} instance that callbacks are delegated to.
   */
  @JvmField
  var delegate: LifecycleListener? = null

  /**
   * Each callback is dropped silently while no delegate is set, so events before assignment are
   * lost.
   */
  override fun onActivityCreated(activity: Activity) {
    delegate?.onActivityCreated(activity)
  }

  override fun onActivityStarted(activity: Activity) {
    delegate?.onActivityStarted(activity)
  }

  override fun onActivityResumed(activity: Activity) {
    delegate?.onActivityResumed(activity)
  }

  override fun onPaused(activity: Activity) {
    delegate?.onPaused(activity)
  }

  /**
   * Delegate is read fresh on every call, so reassigning it redirects later events immediately.
   */
  override fun onActivityStopped(activity: Activity) {
    delegate?.onActivityStopped(activity)
  }

  override fun onDestroyed(activity: Activity) {
    delegate?.onDestroyed(activity)
  }
}
