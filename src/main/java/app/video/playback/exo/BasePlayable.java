package app.video.playback.exo;

import android.net.Uri;
import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;

import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo;
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container;

import java.util.LinkedHashSet;
import java.util.Set;

import app.video.playback.VideoEventListener;
import app.video.playback.VideoPlayer;

/**
 * Plays one uri for one VideoPlayer: the player is made (by the creator) when the playable is
 * initialized, and given back on release. Subclasses start, pause and set the volume through
 * {@link #helper}.
 */
public class BasePlayable {

    /** Callbacks of a playable's owner; the engine itself reports nothing through it. */
    public interface PlayableCallback {
    }

    public final VideoPlayer player;
    public final PlaybackHelper helper;
    public Container container;

    private final Set<VideoEventListener> listeners = new LinkedHashSet<>();
    private VideoEventListener eventListener;

    public BasePlayable(VideoPlayer player, Uri uri, String extension, PlayerCreator creator) {
        this.player = player;
        this.helper = new PlaybackHelper(creator, uri, extension);
    }

    /**
     * Makes the player at the given playback info (null: where it stood) and sets whether it plays
     * as soon as it is ready; the media source is set on the first play.
     */
    public void initialize(PlaybackInfo playbackInfo, boolean playWhenReady) {
        if (playbackInfo != null) {
            helper.playbackInfo = new PlaybackInfo(playbackInfo);
        }
        boolean created = helper.player == null;
        helper.preparePlayer();
        if (created) {
            for (VideoEventListener listener : listeners) {
                helper.player.addListener(listener);
            }
        }
        helper.player.setPlayWhenReady(playWhenReady);
    }

    /** Listens to the player, now and to the ones made later. */
    public void addPlayerEventListener(VideoEventListener listener) {
        if (listener == null || !listeners.add(listener)) return;
        if (helper.player != null) {
            helper.player.addListener(listener);
        }
    }

    /**
     * Makes the player at the given playback info without playing, shows it in the player's view
     * when that is a PlayerView, and sets the volume on (1) or muted (0) by audioEnabled.
     */
    public void bind(PlaybackInfo playbackInfo, boolean audioEnabled) {
        initialize(playbackInfo, false);
        View view = player.getPlayerView();
        if (view instanceof PlayerView) {
            ((PlayerView) view).setPlayer(helper.player);
        }
        helper.player.setVolume(audioEnabled ? 1f : 0f);
    }

    /** Listens to the player through this one listener, in place of the one set before. */
    public void setEventListener(VideoEventListener listener) {
        if (eventListener != null && eventListener != listener) {
            listeners.remove(eventListener);
            if (helper.player != null) {
                helper.player.removeListener(eventListener);
            }
        }
        eventListener = listener;
        addPlayerEventListener(listener);
    }

    public boolean isPlaying() {
        return helper.player != null && helper.player.getPlayWhenReady();
    }

    /** The playback info as it stands now (read from the player when there is one). */
    public PlaybackInfo getLatestPlaybackInfo() {
        helper.updatePlaybackInfo();
        return new PlaybackInfo(helper.playbackInfo);
    }

    public PlaybackInfo getPlaybackInfo() {
        return helper.playbackInfo;
    }

    /** Releases the player; the playable can be initialized again from where it stood. */
    public void release() {
        if (helper.player != null) {
            for (VideoEventListener listener : listeners) {
                helper.player.removeListener(listener);
            }
        }
        helper.releasePlayer();
        container = null;
    }
}
