package com.application.zomato.red;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.application.zomato.red.webview.WebViewIntentModel;

/** The gold web page, opened by its own helper with a page of the app's own site (as the gold cart's showcase action does). */
@RunWith(RobolectricTestRunner.class)
public class RedWebViewStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void showcaseUrlOpensInTheGoldWebPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.startActivity(RedWebView.createIntent(host, new WebViewIntentModel("https://www.foodapp.example/gold/terms")));
        Intent started = shadowOf(host).getNextStartedActivity();

        RedWebView page = Robolectric.buildActivity(RedWebView.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment web = page.getSupportFragmentManager().findFragmentByTag("RED_WEBVIEW_FRAGMENT");
        assertEquals("https://www.foodapp.example/gold/terms", web.getArguments().getString("url"));
    }
}
