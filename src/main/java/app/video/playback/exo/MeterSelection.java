package app.video.playback.exo;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

/**
 * The bandwidth meter of a creator config, which the track selection of adaptive streams reads
 * its bitrate estimate from (app.video.bitrate.BandwidthEstimator is a meter that a playable can
 * configure before it plays).
 */
public final class MeterSelection {

    public final BandwidthMeter trackSelector;

    public MeterSelection(BandwidthMeter trackSelector) {
        this.trackSelector = trackSelector;
    }
}
