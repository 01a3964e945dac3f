package app.video.playback.exo;

import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo;

/**
 * The player state of one playable: what it plays (uri, extension), the player and media source
 * made for it by its creator, and where playback stands (kept across player releases).
 */
public class PlaybackHelper {

    public final PlayerCreator creator;
    public final Uri uri;
    public final String extension;

    public ExoPlayer player;
    public MediaSource mediaSource;
    public PlaybackInfo playbackInfo = new PlaybackInfo();

    public PlaybackHelper(PlayerCreator creator, Uri uri, String extension) {
        this.creator = creator;
        this.uri = uri;
        this.extension = extension;
    }

    /** Makes the player if there is none, placed at the saved window and position. */
    public void preparePlayer() {
        if (player == null) {
            player = creator.createPlayer();
            if (playbackInfo.window != -1) {
                player.seekTo(playbackInfo.window, playbackInfo.position);
            }
        }
    }

    /** Shows this player on the view (a recreated screen's view); nothing while there is no player. */
    public void setPlayerView(PlayerView view) {
        if (view != null && player != null) view.setPlayer(player);
    }

    /** Reads the window and position of the player into the playback info. */
    public void updatePlaybackInfo() {
        if (player == null || player.getPlaybackState() == ExoPlayer.STATE_IDLE) return;
        playbackInfo = new PlaybackInfo(player.getCurrentMediaItemIndex(),
                Math.max(0, player.getCurrentPosition()));
    }

    /** Releases the player and drops the media source; the playback info stays. */
    public void releasePlayer() {
        if (player != null) {
            updatePlaybackInfo();
            player.release();
            player = null;
        }
        mediaSource = null;
    }
}
