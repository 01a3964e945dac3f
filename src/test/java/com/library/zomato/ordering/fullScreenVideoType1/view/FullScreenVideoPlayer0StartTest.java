package com.library.zomato.ordering.fullScreenVideoType1.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.zomato.ui.lib.organisms.snippets.video.data.VideoSelectiveControlsType1Data;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The full-screen video page, opened through its own start() with a video (as the menu's openVideos does). */
@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoPlayer0StartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void startShowsTheVideoFragment() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A menu video always carries its url (the player parses it when the page binds)
        VideoSelectiveControlsType1Data menuVideo = new VideoSelectiveControlsType1Data();
        menuVideo.setUrl("https://videos.example/menu/clip.mp4");
        FullScreenVideoPlayer0Activity.IntentLauncher.start(host, menuVideo, null, 3, 7, 0);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(FullScreenVideoPlayer0Activity.class.getName(), started.getComponent().getClassName());

        FullScreenVideoPlayer0Activity page = Robolectric.buildActivity(FullScreenVideoPlayer0Activity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment video = page.getSupportFragmentManager().findFragmentByTag("fragment_tag");
        assertNotNull(video.getView());
    }
}
