/*
 * Plays one video URI through the base class's playback helper and ties playback to audio focus.
 * play2 primes adaptive bandwidth estimation, prepares the media source on first play, starts
 * playback and requests transient focus when sound is enabled; pause2 stops playback and gives
 * focus back. Builder creates a playable from the shared PlayableManager's creator.
 */
package app.video.player;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;

import com.zomato.ui.lib.data.video.VideoConfig;
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar;
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences;

import app.audio.focus.AudioFocusHandler;
import app.audio.focus.AudioFocusListener;
import app.video.playback.VideoPlayer;
import app.video.playback.exo.BasePlayable;
import app.video.playback.exo.BasePlayableManager;
import app.video.playback.exo.CreatorConfig;
import app.video.playback.exo.DefaultCreator;
import app.video.playback.exo.MediaUtils;
import app.video.playback.exo.PlaybackHelper;
import app.video.playback.exo.PlayerCreator;
import app.video.bitrate.BandwidthEstimator;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import d.k.d.j.e.k.r0;

public class VideoPlayable extends BasePlayable implements AudioFocusListener {

    /**
     * Video settings handed to the bandwidth estimator in play2; set by Builder.build after
     * construction.
     */
    public VideoConfig config;

    public boolean enabled = true;

    /**
     * Created lazily in play2 and dropped in pause2, so each play and pause cycle uses a new
     * handler.
     */
    public AudioFocusHandler audioFocusListener;

    /** Whether a decoder that fails to start may be retried once with a new playable. */
    public boolean retryOnDecoderError = true;

    @Override
    public void onFocusGained() {

    }

    @Override
    public void onDuckingChanged(boolean duck) {
        // Any ducking change, in either direction, pauses and abandons focus.
        pause2();
    }

    /**
     * referrer and callback are ignored; the base constructor gets null as its third argument.
     */
    public VideoPlayable(VideoPlayer view, Uri uri, String referrer, PlayerCreator pM,
                         PlayableCallback callback) {
        super(view, uri, null, pM);
    }

    public void play2() {
        // For adaptive streams only, a DefaultCreator's meter that is a BandwidthEstimator is
        // marked as awaiting an initial estimate and given this video's config before the source
        // is prepared.
        if (MediaUtils.isAdaptive(helper.uri)) {
            CreatorConfig creatorConfig;
            PlayerCreator pM = helper.creator;
            if (pM instanceof DefaultCreator) {
                creatorConfig = ((DefaultCreator) pM).config;
                if (creatorConfig != null) {
                    BandwidthMeter trackSelector = creatorConfig.trackSelection.trackSelector;
                    if (trackSelector instanceof BandwidthEstimator) {
                        ((BandwidthEstimator) trackSelector).setInitialPending(true);
                        ((BandwidthEstimator) trackSelector).setVideoConfig(this.config);
                    }
                }
            }
        }
        PlaybackHelper state = helper;
        r0.R(state.player, "Playable#play(): Player is null!");
        // The source is created and the player prepared only on the first play; later calls just
        // set play-when-ready again.
        if (state.mediaSource == null) {
            MediaSource mediaSource = state.creator.createMediaSource(state.uri, state.extension);
            state.mediaSource = mediaSource;
            // Position resets only when the saved playback info has no window: window -1 passes
            // true, while a saved window such as 0 passes false and keeps the earlier position.
            state.player.prepare(mediaSource, state.playbackInfo.window == -1, false);
        }
        state.player.setPlayWhenReady(true);
        if (this.audioFocusListener == null) {
            // If the view's context is null no handler is made, and focus is not requested below.
            Context context = player.getPlayerView().getContext();
            if (context != null)
                this.audioFocusListener = new AudioFocusHandler(context, this);
        }

        // Transient focus on the music stream is requested only while sound is enabled in the
        // preferences.
        if(VideoPreferences.Companion.isSoundEnabled() && audioFocusListener != null)
            audioFocusListener.audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

    }

    /**
     * Playback is stopped only if playing, but focus is released either way, and the handler's
     * listener is cleared before the handler is dropped.
     */
    public void pause2() {
        if (isPlaying()) {
            r0.R(helper.player, "Playable#pause(): Player is null!");
            helper.player.setPlayWhenReady(false);
        }
        if (audioFocusListener != null) {
            audioFocusListener.audioManager.abandonAudioFocus(audioFocusListener);
            audioFocusListener.listener = null;
            audioFocusListener = null;
        }
    }

    public void setVolume2(float v) {
        r0.R(helper.player, "Playable#getVolume(): Player is null!");
        // The volume is set only when it differs from the current one.
        if (helper.player.getVolume() != v) {
            r0.R(helper.player, "Playable#setVolume(): Player is null!");
            helper.player.setVolume(v);
        }
    }

    /** Moves playback to the position in ms; before the player exists nothing happens. */
    public void seekTo(long positionMs) {
        if (helper.player != null) {
            helper.player.seekTo(positionMs);
        }
    }

    /** The media's duration in ms; 0 while it is unknown or before the player exists. */
    public long getDuration() {
        // ExoPlayer reports an unknown duration as a negative value, which max turns into 0.
        return helper.player == null ? 0L : Math.max(helper.player.getDuration(), 0L);
    }

    /** Position, buffered position and duration in ms for the seekbar; null before the player exists. */
    public ZExoSeekbar.SeekbarData getSeekbarData() {
        if (helper.player == null) {
            return null;
        }
        // Duration goes through getDuration so the seekbar never gets a negative value.
        return new ZExoSeekbar.SeekbarData(helper.player.getCurrentPosition(), helper.player.getBufferedPosition(), getDuration());
    }

    public static class Builder {

        public Uri uri;
        public VideoConfig config;

        public VideoPlayer playable;

        public VideoPlayable build() {
            // Without a VideoPlayer there is no view to get a context from, so build returns null.
            if (playable == null) return null;

            // The first build fixes the shared manager from this view's application context; later
            // builds reuse that instance.
            BasePlayableManager pM = PlayableManager.getInstance(playable.getPlayerView().getContext());
            VideoPlayable view = new VideoPlayable(playable, uri, null, pM.getCreator(), null);
            // config is set after construction, so it is still null while the constructor runs.
            view.config = config;
            return view;
        }
    }
}
