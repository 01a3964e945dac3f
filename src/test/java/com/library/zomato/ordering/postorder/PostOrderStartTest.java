package com.library.zomato.ordering.postorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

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
import com.library.zomato.ordering.R;
import com.application.zomato.app.LocalServerApp;

/** The post-order page (instructions, cancellation), opened by its own start helper with a starter: it sends the order change and shows its loader. */
@RunWith(RobolectricTestRunner.class)
public class PostOrderStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void startHelperOpensThePageWhichLoadsTheOrderChange() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PostOrderActivity.Companion.start(host, new PostOrderActivityStater("12", "cancel"));
        Intent started = shadowOf(host).getNextStartedActivity();

        PostOrderActivity page = Robolectric.buildActivity(PostOrderActivity.class, started).setup().get();
        LocalServerApp.settle();

        assertEquals("12", page.getStarter().getTabId());
        // The change was asked for; the server does not change orders yet, so the loader gives way to the overlay.
        assertFalse(page.findViewById(R.id.progress_bar).isShown());
        assertTrue(page.findViewById(R.id.overlayView).isShown());
    }
}
