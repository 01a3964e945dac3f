package app.bookmarks.ui

import d.b.b.a.cache.CacheStore
import app.tracking.TrackingSource
import d.k.d.j.e.k.r0

class TrackingEventHandler {
  companion object {
    fun sendTrackingData(data: Any?) {
      // Anything that is not a TrackingSource, null included, is ignored; nothing is sent when the
      // communicator or its tracking listener is absent.
      val source = data as? TrackingSource
      source?.let { trackingData ->
        CacheStore.appCommunicator?.trackingListener?.let {
          r0.b5(it, trackingData.trackingDataList, trackingData.cleverTapTrackingDataList)
        }
      }
    }
  }

  /**
   * Click tracking that the collection holders and list listeners call (Kotlin `track`, Java
   * `trackClick`): the clicked item's tracking data is sent as sendTrackingData sends it.
   */
  object ClickTracker {
    fun track(data: Any?) = TrackingEventHandler.sendTrackingData(data)

    @JvmStatic
    fun trackClick(data: Any?) = TrackingEventHandler.sendTrackingData(data)
  }
}
