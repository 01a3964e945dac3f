package com.application.zomato.routers.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.application.zomato.routers.WeblinkRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The router's fallback web page: a link that asks for a browser, with no browser to take it, opens the page (over home). */
@RunWith(RobolectricTestRunner.class)
public class ZFallbackWebviewStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void browserLinkWithoutBrowserOpensTheFallbackPage() {
        String url = "https://example.org/some/page?force_browser=1";
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        view.setClass(RuntimeEnvironment.getApplication(), WeblinkRouter.class);
        WeblinkRouter router = Robolectric.buildActivity(WeblinkRouter.class, view).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The page is the top of the task stack the router opens (home below it).
        Intent started = shadowOf(router).getNextStartedActivity();
        assertEquals(ZFallbackWebviewActivity.class.getName(), started.getComponent().getClassName());

        ZFallbackWebviewActivity page = Robolectric.buildActivity(ZFallbackWebviewActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
    }
}
