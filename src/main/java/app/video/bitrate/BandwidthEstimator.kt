package app.video.bitrate

import android.os.Handler
import com.zomato.ui.lib.data.video.VideoConfig
import d.k.b.c.t0.c0

/**
 * Forwards most calls to the wrapped meter, caps its estimate, and keeps a per-url running average
 * in BitrateHistory.
 */
class BandwidthEstimator(private val bandwidthMeter: d.k.b.c.t0.m) : d.k.b.c.t0.d, c0 {

  // The first estimate comes from the video config (or a fixed default) instead of the meter
  private var initialPending = true

  var videoConfig: VideoConfig? = null

  init {
    // Overrides two private settings of the wrapped meter through reflection
    var field = d.k.b.c.t0.m::class.java.getDeclaredField("o")
    field.isAccessible = true
    field[bandwidthMeter] = 1500
    field = d.k.b.c.t0.m::class.java.getDeclaredField("p")
    field.isAccessible = true
    field[bandwidthMeter] = 256 * 1024
  }

  override fun b(): c0 = this

  override fun c(listener: d.k.b.c.t0.d.a?) {
    bandwidthMeter.a.c(listener)
  }

  override fun d(): Long {
    // Only the first call skips the meter; 120000 is used without a config.
    return if (initialPending) {
      initialPending = false
      videoConfig?.initialBitrate ?: 120000
    } else {
      val bandwidth = bandwidthMeter.d()
      val maxBandwidth = videoConfig?.maxBitrate ?: 1028000
      // Caps the estimate, e.g. 2000000 with no config reports 1028000.
      if (bandwidth > maxBandwidth) {
        maxBandwidth
      } else {
        bandwidth
      }
    }
  }

  override fun e(source: d.k.b.c.t0.i?, dataSpec: d.k.b.c.t0.k?, isNetwork: Boolean, bytesTransferred: Int) {
    bandwidthMeter.e(source, dataSpec, isNetwork, bytesTransferred)
  }

  override fun f(handler: Handler?, listener: d.k.b.c.t0.d.a?) {
    bandwidthMeter.a.a(handler, listener)
  }

  override fun g(source: d.k.b.c.t0.i?, dataSpec: d.k.b.c.t0.k?, isNetwork: Boolean) {
    bandwidthMeter.g(source, dataSpec, isNetwork)
  }

  override fun h(source: d.k.b.c.t0.i?, dataSpec: d.k.b.c.t0.k?, isNetwork: Boolean) {
    // Not forwarded to the wrapped meter
  }

  override fun a(source: d.k.b.c.t0.i?, dataSpec: d.k.b.c.t0.k?, isNetwork: Boolean) {
    bandwidthMeter.a(source, dataSpec, isNetwork)
    // Forwarding first means the estimate is read after the wrapped meter has seen this event.
    val bandwidth = bandwidthMeter.d()
    BitrateHistory.requestCount += 1
    val average =
      BitrateHistory.averageBitrateByUrl[BitrateHistory.currentUrl] ?: 0
    // Average 100000 over 3 requests plus 200000 now gives (200000 + 300000) / 4 = 125000,
    // truncating.
    val averageBandwidth =
      (bandwidth + average * (BitrateHistory.requestCount - 1)) / BitrateHistory.requestCount
    BitrateHistory.averageBitrateByUrl[BitrateHistory.currentUrl] = averageBandwidth
  }

}
