/*
 * Follows the path from the menu's navigator to the restaurant photos page. The navigator, which
 * reaches its host activity through a weak reference, starts an intent, and the test builds
 * PhotosActivity from that intent by hand. The page's first fragment must carry the restaurant
 * name from the intent and, because its album request cannot succeed, end with its no-content
 * (retry) view shown. WorkManager is installed before each test with a synchronous executor.
 */
package com.zomato.library.garsario.photos.photo;

import static org.junit.Assert.assertEquals;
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
import android.view.View;

import com.library.zomato.ordering.data.Restaurant;
import com.library.zomato.ordering.menucart.helpers.MenuCartNavigatorImpl;
import com.zomato.library.garsario.photos.photo.fragments.PhotosParentFragment;

/** A restaurant's photos, opened by the menu's navigator: the albums are asked for and, the network being closed here, the retry view shows. */
@RunWith(RobolectricTestRunner.class)
public class PhotosStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // setDelegate replaces the process-wide instance, so WorkManager.getInstance calls made by
        // the code under test get this one.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void menuNavigatorOpensThePhotosWhichEndInTheRetryView() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MenuCartNavigatorImpl navigator = new MenuCartNavigatorImpl();
        // The navigator holds the host only weakly; the local host variable keeps it referenced
        // for the whole test.
        navigator.setActivityRef(new WeakReference<>(host));
        Restaurant restaurant = new Restaurant();
        restaurant.setName("Cafe");
        // Only the name is set on the restaurant; the res_name check below relies on the navigator
        // passing it on.
        navigator.openPhotos(0, restaurant);
        Intent started = shadowOf(host).getNextStartedActivity();

        PhotosActivity photos = Robolectric.buildActivity(PhotosActivity.class, started).setup().get();
        // Index 0 expects the parent photos fragment to be the first fragment the page adds.
        PhotosParentFragment fragment = (PhotosParentFragment) photos.getSupportFragmentManager().getFragments().get(0);
        View retry = fragment.getViewHolder().overlayViewHolder.noContentView;
        // Polls for at most 100 × 100 ms = 10 s. The album request finishes off the main thread
        // and posts its result, so each round sleeps and then runs the main looper's queued work,
        // stopping as soon as the view is visible.
        for (int i = 0; i < 100 && retry.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("Cafe", fragment.getArguments().getString("res_name"));
        assertEquals(View.VISIBLE, retry.getVisibility());
    }
}
