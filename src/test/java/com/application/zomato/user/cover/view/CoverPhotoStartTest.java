package com.application.zomato.user.cover.view;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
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

/** The cover photo picker, opened as the profile and edit-profile pages open it (a plain intent). */
@RunWith(RobolectricTestRunner.class)
public class CoverPhotoStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void showsTheCoverPhotoFragment() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoverPhotoActivity.class);
        CoverPhotoActivity page = Robolectric.buildActivity(CoverPhotoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment photos = page.getSupportFragmentManager().findFragmentByTag(CoverPhotoActivity.COVER_PHOTOS_TAG);
        assertNotNull(photos.getView());
        assertNotNull(CoverPhotoFragment.Companion.requireBinding((CoverPhotoFragment) photos));
    }
}
