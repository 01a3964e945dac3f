/*
 * Opens the media picker, clicks its folder-name row through the generated binding's view field,
 * and builds the album list from the intent that click started. It then checks that the album
 * page's binding holds the same view model instance as the activity. WorkManager is installed
 * before each test, as in the other start tests.
 */
package com.zomato.library.mediakit.photos.photos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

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

/** The album list, opened from the media picker's folder-name row. */
@RunWith(RobolectricTestRunner.class)
public class SelectAlbumStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // The last argument asks for the in-memory database, and setDelegate makes this instance
        // the one the pages get.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void folderRowOpensTheAlbumList() {
        SelectMediaActivity picker = Robolectric.buildActivity(SelectMediaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectMediaActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The click only records the start on the picker's shadow, and the next line takes that
        // recorded intent.
        picker.binding.mboundView2.performClick();
        Intent started = shadowOf(picker).getNextStartedActivity();
        assertEquals(SelectAlbumActivity.class.getName(), started.getComponent().getClassName());

        SelectAlbumActivity albums = Robolectric.buildActivity(SelectAlbumActivity.class, started).setup().get();
        // Idling lets the page's posted work finish before the binding is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // assertSame requires the very same instance, not just an equal one.
        assertSame(albums.viewModel, albums.binding.mViewModel);
    }
}
