package app.video.bitrate

import com.google.android.exoplayer2.source.TrackGroup

/**
 * Every selection built here shares one meter and the same fixed tuning values.
 */
class AdaptiveTrackSelectionFactory(private val meter: d.k.b.c.t0.d) : d.k.b.c.r0.f.a {
  // The selection always uses the meter given to the constructor, not the one passed here
  override fun a(
    group: TrackGroup?,
    bandwidthMeter: d.k.b.c.t0.d?,
    vararg tracks: Int,
  ): d.k.b.c.r0.f? {
    return d.k.b.c.r0.a(
      group,
      tracks, meter,
      1000,
      5000,
      1000,
      0.75f,
      0.75f,
      1000,
      d.k.b.c.u0.f.a)
  }
}
