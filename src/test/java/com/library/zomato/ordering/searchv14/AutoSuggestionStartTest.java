package com.library.zomato.ordering.searchv14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import java.lang.ref.WeakReference;

import com.library.zomato.ordering.menucart.helpers.MenuCartNavigatorImpl;

/** The restaurant search, opened by the menu's navigator: the suggestion page takes the window's content. */
@RunWith(RobolectricTestRunner.class)
public class AutoSuggestionStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void menuSearchOpensTheSuggestionPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MenuCartNavigatorImpl navigator = new MenuCartNavigatorImpl();
        navigator.setActivityRef(new WeakReference<>(host));
        navigator.openRestaurantSearch(null);
        Intent started = shadowOf(host).getNextStartedActivity();

        AutoSuggestionV14Activity page = Robolectric.buildActivity(AutoSuggestionV14Activity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof AutoSuggestionV14Fragment);
        assertEquals(page.getParentDismissable(), shown);
        assertTrue(shown.getView() != null);
    }
}
