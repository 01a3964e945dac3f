/*
 * Wraps a single view as a VideoPlayer for callers that need only getPlayerView; it creates and
 * holds no player.
 */
package app.video.player;

import android.view.View;

import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo;
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container;

import app.video.playback.VideoPlayer;

/**
 * Player that only exposes its view.
 * Every other method throws, as this class must not be used with Toro's Container.
 */

public class ViewOnlyPlayable implements VideoPlayer {

    /**
     * Set once in the constructor and returned unchanged by getPlayerView.
     */
    public View playerView;

    public ViewOnlyPlayable(View view) {
        playerView = view;
    }

    /**
     * Throws instead of preparing, so this object never loads media.
     */
    @Override
    public void prepare() {
        throw new RuntimeException("Do not use " + "a" + " with Toro's Container.java");
    }

    @Override
    public void pause() {
        throw new RuntimeException("Do not use " + "a" + " with Toro's Container.java");
    }

    @Override
    public View getPlayerView() {
        return playerView;
    }

    @Override
    public boolean isAttached() {
        throw new RuntimeException("Do not use " + "a" + " with Toro's Container.java");
    }

    @Override
    public boolean isPlaying() {
        throw new RuntimeException("Do not use " + "a" + " with Toro's Container.java");
    }

    /**
     * Throws rather than returning an order, so any code that ranks players fails on this
     * instance.
     */
    @Override
    public int getPlayerOrder() {
        throw new RuntimeException("Do not use " + "a" + " with Toro's Container.java");

    }

    /**
     * Throws, so this object cannot be set up for playback in a container.
     */
    @Override
    public void initPlayback(Container container, PlaybackInfo playbackInfo) {
        throw new RuntimeException("Do not use " + "a" + " with Toro's Container.java");

    }

    @Override
    public void detachFrom(Container container) {
        throw new RuntimeException("Do not use " + "a" + " with Toro's Container.java");

    }

    /**
     * Returns no playback state; throws like the other playback methods.
     */
    @Override
    public PlaybackInfo getPlaybackInfo() {
        throw new RuntimeException("Do not use " + "a" + " with Toro's Container.java");

    }

    /**
     * Throws even on release, so there is nothing for a caller to clean up here.
     */
    @Override
    public void release() {
        throw new RuntimeException("Do not use " + "a" + " with Toro's Container.java");

    }
}
