package app.video.playback.exo;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * Makes the ExoPlayer instances and the media sources that a playable plays.
 */
public interface PlayerCreator {

    Context getContext();

    ExoPlayer createPlayer();

    /**
     * The media source for a uri; the extension (may be null) tells the kind of stream when the
     * uri does not.
     */
    MediaSource createMediaSource(Uri uri, String extension);
}
