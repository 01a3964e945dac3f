package com.library.zomato.ordering.watch.fullScreenVideoPlayer2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.video.selection.VideoSnippetViewHolder;
import app.view.ids.ViewIds;
import com.google.gson.Gson;
import com.zomato.commons.network.Resource;
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video playlist, opened as the short-link router's "playlist" link opens it (createIntent with the link's query map). */
@RunWith(RobolectricTestRunner.class)
public class PlaylistStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void startShowsTheListWhileThePlaylistLoads() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HashMap<String, String> query = new HashMap<>();
        query.put("playlist_id", "7");
        host.startActivity(FullScreenVideoPlayer2Activity.createIntent(host, query));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(FullScreenVideoPlayer2Activity.class.getName(), started.getComponent().getClassName());

        FullScreenVideoPlayer2Activity page = Robolectric.buildActivity(FullScreenVideoPlayer2Activity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the video list is laid out by the page's snapping layout manager; the playlist request went to the closed
        // network, so no video is listed and the share button stays hidden
        Container list = page.findViewById(ViewIds.rv);
        assertNotNull(list.getLayoutManager());
        assertTrue(list.getItemDecorationCount() > 0);
        assertNotNull(page.findViewById(ViewIds.overlay));
        assertEquals(View.GONE, page.findViewById(ViewIds.shareButton).getVisibility());
        assertNotNull(page.getViewModel());
    }

    /** A playlist of two videos (the server's reply posted to the page's playlist): when the first ends, it stops. */
    @Test
    public void theVideoThatEndedIsPausedWhenTheNextPlays() {
        HashMap<String, String> query = new HashMap<>();
        query.put("playlist_id", "7");
        FullScreenVideoPlayer2Activity page = Robolectric.buildActivity(FullScreenVideoPlayer2Activity.class,
                FullScreenVideoPlayer2Activity.createIntent(RuntimeEnvironment.getApplication(), query)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PlaylistData playlist = new Gson().fromJson("{\"active_index\":0,\"results\":["
                + "{\"layout_config\":{\"snippet_type\":\"video_text_snippet_type_2\"},\"data\":{\"media\":{\"url\":\"https://videos.example/7/1.mp4\"}}},"
                + "{\"layout_config\":{\"snippet_type\":\"video_text_snippet_type_2\"},\"data\":{\"media\":{\"url\":\"https://videos.example/7/2.mp4\"}}}"
                + "]}", PlaylistData.class);
        page.getViewModel().getRepository().getPlaylistLiveData().setValue(Resource.success(playlist));
        shadowOf(Looper.getMainLooper()).idle();
        Container list = page.findViewById(ViewIds.rv);
        VideoSnippetViewHolder first = (VideoSnippetViewHolder) list.findViewHolderForAdapterPosition(0);
        assertTrue(first.isPlaying());

        // the first video ends: the page moves on to the second, which plays, and the first is paused
        page.getViewModel().videoPlaybackEnded();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((VideoSnippetViewHolder) list.findViewHolderForAdapterPosition(1)).isPlaying());
        assertFalse(first.isPlaying());
    }
}
