/*
 * Drives AudioPlayerViewModel through the AudioPlayerViewModel2 interface on Robolectric's
 * ShadowMediaPlayer, which is told each path's duration and preparation delay. The test follows
 * the playback state and the time text across several steps: loading, an early play attempt,
 * preparation, reloading the same path, loading another path, and deletion.
 */
package com.library.zomato.ordering.order.address.v2.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import address.viewmodel.AudioPlayerViewModel2;
import android.os.Looper;
import app.resources3.ResourceUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The delivery-instruction audio player, driven through the interface the address row uses: a fresh
 * recording always reloads, another source only when it changes, and nothing plays before it is prepared.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerViewModelTest {

    private static final String RECORDED = "/data/data/app/cache/address_audio.aac";
    private static final String SAVED = "/data/data/app/cache/saved_instruction.aac";

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void recordingAlwaysReloads_otherSourceOnlyWhenChanged_deleteResets() {
        // The expected toast text is looked up through ResourceUtils.context, which is set here to
        // the test application.
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        // The recording lasts 61500 ms and takes 100 ms to prepare; the saved file lasts 1000 ms
        // and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RECORDED), new ShadowMediaPlayer.MediaInfo(61500, 100));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SAVED), new ShadowMediaPlayer.MediaInfo(1000, 0));
        AudioPlayerViewModel2 player = new AudioPlayerViewModel();

        player.onTextChanged(RECORDED);
        assertEquals(99, (int) player.getPlaybackState().getValue());
        // Play is pressed before preparation ends: the state stays 99 and the error_try_again
        // toast is shown.
        player.togglePlayback();
        assertEquals(99, (int) player.getPlaybackState().getValue());
        assertEquals(ResourceUtils.context.getString(app.R.string.error_try_again), ShadowToast.getTextOfLatestToast());

        idle(2000);
        assertEquals(-1, (int) player.getPlaybackState().getValue());
        // After two seconds the recording is prepared (state -1), and 61500 ms is shown as 01:02,
        // so the half second is rounded up.
        assertEquals("01:02", player.observeTimeText().getValue());
        // Loading the recording's path again returns the state to 99, so a recording reloads even
        // when its path is unchanged.
        player.loadAudio(RECORDED);
        assertEquals(99, (int) player.getPlaybackState().getValue());

        player.loadAudio(SAVED);
        idle(2000);
        // The second load of the same saved path does not reload: the state stays -1 and the time
        // text stays "00:01" for 1000 ms.
        player.loadAudio(SAVED);
        assertEquals(-1, (int) player.getPlaybackState().getValue());
        assertEquals("00:01", player.observeTimeText().getValue());

        // Deleting resets the time text to "00:00" and leaves the state at -1.
        player.deleteAudio();
        assertEquals("00:00", player.observeTimeText().getValue());
        assertEquals(-1, (int) player.getPlaybackState().getValue());
    }
}
