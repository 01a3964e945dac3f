package com.library.zomato.ordering.watch.tvShowDetailPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.view.ids.ViewIds;
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Activity;
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Data;
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1PageData;
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20;
import com.google.gson.Gson;
import com.zomato.commons.network.Resource;
import com.zomato.ui.android.overlay.CyraVio;

import java.util.Collections;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The TV show page, opened as the short-link router's "bv" link opens it (createIntent with the link's query map), and
 * its full-screen player, opened as the page opens it when an episode is picked (the page data posted to pageData).
 */
@RunWith(RobolectricTestRunner.class)
public class TvShowDetailStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void startShowsThePageThenItsPlayer() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HashMap<String, String> query = new HashMap<>();
        query.put("show_id", "42");
        host.startActivity(TvShowDetailActivity.createIntent(host, query));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(TvShowDetailActivity.class.getName(), started.getComponent().getClassName());

        TvShowDetailActivity page = Robolectric.buildActivity(TvShowDetailActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the page's overlay and pager are shown; the detail request went to the closed network
        assertNotNull(page.findViewById(ViewIds.overlay));
        assertNotNull(page.findViewById(ViewIds.viewpager));
        assertNotNull(page.getViewModel());

        FullScreenVideoPlayer1Data episode = new FullScreenVideoPlayer1Data();
        episode.setUrl("https://videos.example/shows/42/episode1.mp4");
        page.getViewModel().getPageData().setValue(
                new FullScreenVideoPlayer1PageData(0, Collections.singletonList(episode), null, false));
        Intent playerIntent = shadowOf(page).getNextStartedActivity();
        assertEquals(FullScreenVideoPlayer1Activity.class.getName(), playerIntent.getComponent().getClassName());

        FullScreenVideoPlayer1Activity player = Robolectric.buildActivity(FullScreenVideoPlayer1Activity.class, playerIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the player plays the picked episode: it is the current media, bound to the player's layout
        assertNotNull(player.getBinding());
        assertEquals(Resource.Status.SUCCESS, player.getViewModel().getRepository().getMediaResource().getValue().status);
        assertEquals(episode.getUrl(), player.getViewModel().getCurrentMediaLiveData().getValue().getUrl());
        assertNotNull(player.getViewModel().playerVM);
        assertSame(player.getViewModel().playerVM, player.getBinding().getViewModelX());
        assertNotNull((CyraVio<?>) player.getBinding().overlay);
    }

    /**
     * A tab whose episodes follow a non-video snippet: the episode tapped is the one the player starts, as the
     * playlist holds the tab's videos only.
     */
    @Test
    public void aTappedEpisodeAfterANonVideoSnippetIsTheOneThatPlays() {
        HashMap<String, String> query = new HashMap<>();
        query.put("show_id", "42");
        TvShowDetailActivity page = Robolectric.buildActivity(TvShowDetailActivity.class,
                TvShowDetailActivity.createIntent(RuntimeEnvironment.getApplication(), query)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TvShowDetailPageData show = new Gson().fromJson("{\"bottom_sheet_data\":{\"tabs\":[{\"snippets\":["
                + "{\"layout_config\":{\"snippet_type\":\"text_snippet_type_1\"},\"data\":{\"title\":{\"text\":\"Season 1\"}}},"
                + "{\"layout_config\":{\"snippet_type\":\"image_text_snippet_type_20\"},\"data\":{\"title\":{\"text\":\"Episode 1\"}}},"
                + "{\"layout_config\":{\"snippet_type\":\"image_text_snippet_type_20\"},\"data\":{\"title\":{\"text\":\"Episode 2\"}}}"
                + "]}]}}", TvShowDetailPageData.class);
        page.getViewModel().getRepository().getDetailLiveData().setValue(Resource.success(show));

        ImageTextSnippetDataType20 episode2 = (ImageTextSnippetDataType20)
                show.getBottomSheetData().getTabs().get(0).getSnippets().get(2).getSnippetData();
        page.getViewModel().onClick(episode2);
        FullScreenVideoPlayer1PageData played = (FullScreenVideoPlayer1PageData)
                shadowOf(page).getNextStartedActivity().getSerializableExtra("page_data");
        assertEquals(1, played.getIndex());
        assertEquals("Episode 2", played.getMediaList().get(1).getParentData().getTitle().getText());
    }
}
