/*
 * Wraps a DefaultBandwidthMeter, forwarding listener registration and most transfer callbacks to
 * it while shaping the estimate it reports. The first call to getBitrateEstimate returns a
 * configured or default starting bitrate, and later calls cap the meter's estimate at a configured
 * maximum. Each finished transfer also folds the meter's estimate into a running average per URL,
 * using the current URL and request count held in BitrateHistory, which updateCurrentUrl resets.
 */
package app.video.bitrate

import android.os.Handler
import com.zomato.ui.lib.data.video.VideoConfig
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.TransferListener as c0

class BandwidthEstimator(private val bandwidthMeter: DefaultBandwidthMeter) : BandwidthMeter, c0 {

  // The first estimate comes from the video config (or a fixed default) instead of the meter
  var initialPending = true

  /**
   * Read on every estimate, so it may be set after construction; when null, the defaults 120000
   * and 1028000 apply.
   */
  var videoConfig: VideoConfig? = null

  init {
    // Overrides two private settings of the wrapped meter through reflection
    var field = DefaultBandwidthMeter::class.java.getDeclaredField("o")
    field.isAccessible = true
    field[bandwidthMeter] = 1500
    field = DefaultBandwidthMeter::class.java.getDeclaredField("p")
    field.isAccessible = true
    field[bandwidthMeter] = 256 * 1024
  }

  /**
   * Returning this routes transfer events through the overrides below, so onTransferEnd can update
   * BitrateHistory.
   */
  override fun getTransferListener(): c0 = this

  override fun removeEventListener(listener: BandwidthMeter.EventListener) {
    bandwidthMeter.removeEventListener(listener)
  }

  override fun getBitrateEstimate(): Long {
    return if (initialPending) {
      initialPending = false
      videoConfig?.initialBitrate ?: 120000
    } else {
      val bandwidth = bandwidthMeter.bitrateEstimate
      val maxBandwidth = videoConfig?.maxBitrate ?: 1028000
      // Example with no config: a meter estimate of 2000000 is reported as 1028000, while 500000
      // passes unchanged.
      if (bandwidth > maxBandwidth) {
        maxBandwidth
      } else {
        bandwidth
      }
    }
  }

  override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytesTransferred: Int) {
    bandwidthMeter.onBytesTransferred(source, dataSpec, isNetwork, bytesTransferred)
  }

  override fun addEventListener(handler: Handler, listener: BandwidthMeter.EventListener) {
    bandwidthMeter.addEventListener(handler, listener)
  }

  override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
    bandwidthMeter.onTransferStart(source, dataSpec, isNetwork)
  }

  override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
    // Not forwarded to the wrapped meter
  }

  override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
    bandwidthMeter.onTransferEnd(source, dataSpec, isNetwork)
    val bandwidth = bandwidthMeter.bitrateEstimate
    // Incremented before use, so the first transfer after a reset divides by 1 and the average
    // equals that estimate.
    BitrateHistory.requestCount += 1
    val average =
      BitrateHistory.averageBitrateByUrl[BitrateHistory.currentUrl] ?: 0
    // Incremental mean with integer division: with an old average of 400000, a count of 3 and an
    // estimate of 700000, the result is (700000 + 800000) / 3 = 500000.
    val averageBandwidth =
      (bandwidth + average * (BitrateHistory.requestCount - 1)) / BitrateHistory.requestCount
    BitrateHistory.averageBitrateByUrl[BitrateHistory.currentUrl] = averageBandwidth
  }

}
