package com.application.zomato.newRestaurant.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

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

import java.lang.ref.WeakReference;
import android.view.View;

import com.application.zomato.R;
import com.application.zomato.app.LocalServerApp;

/** A merchant's single post, opened through its own intent helper (as the events list and short links do): the post is asked for and, the server listing no such post, the retry view shows. */
@RunWith(RobolectricTestRunner.class)
public class SinglePostStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void postHelperOpensThePostWhichEndsInTheRetryView() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.startActivity(SinglePostPage.createIntent(host, 42, "5", "post", true));
        Intent started = shadowOf(host).getNextStartedActivity();

        SinglePostPage post = Robolectric.buildActivity(SinglePostPage.class, started).setup().get();
        LocalServerApp.settle();
        View retry = post.findViewById(R.id.refresh_button);

        assertTrue(retry != null && retry.isShown());
    }
}
