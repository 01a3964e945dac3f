package com.application.zomato.user.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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

import app.user.notifications.list.NotificationAdapter;

/** The notifications list (no file of the tree opens it; started by class): its page header and first page request. */
@RunWith(RobolectricTestRunner.class)
public class NotificationStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void notificationsListShowsItsHeaderAndAsksForTheFirstPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationActivity page = Robolectric.buildActivity(NotificationActivity.class,
                new Intent(host, NotificationActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        NotificationAdapter adapter = page.adapter;
        assertSame(adapter, page.recyclerView.getAdapter());
        // The page header first (the loading row behind it is replaced once the page answers).
        assertEquals(2, adapter.items.get(0).getType());
        assertEquals(0, page.page);
        assertNotNull(page.viewModel.call);
    }
}
