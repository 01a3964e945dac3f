package app.video.playback

import com.google.android.exoplayer2.Player

/**
 * Listener that a playable's player reports to (state, errors, first frame, cues, metadata): the
 * served ExoPlayer's Player.Listener, which joins what older players split into event, video,
 * text and metadata listeners.
 */
interface VideoEventListener : Player.Listener
