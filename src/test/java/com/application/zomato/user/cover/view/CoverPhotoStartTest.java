package com.application.zomato.user.cover.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import com.application.zomato.user.EditProfileActivity;
import com.zomato.ui.android.overlay.CyraVioData;

import app.quatelin.EditProfileViewModel;
import app.user.api.EditProfileData;
import app.user.cover.imageselection.CoverPhotosActionClickListener;

/** The cover photo page, opened from the edit-profile screen's cover photo tap: its fragment asks for the photos. */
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
    public void editProfileCoverTapOpensTheCoverPhotoPage() {
        EditProfileActivity host = Robolectric.buildActivity(EditProfileActivity.class).get();
        new EditProfileViewModel(new EditProfileData(), host).openCoverPhotoEdit();
        Intent started = shadowOf(host).getNextStartedActivity();

        CoverPhotoActivity page = Robolectric.buildActivity(CoverPhotoActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        CoverPhotoFragment fragment = (CoverPhotoFragment) page.getSupportFragmentManager()
                .findFragmentByTag(CoverPhotoActivity.COVER_PHOTOS_TAG);
        // The fetch fails (the network is closed here) with no photos to show: the page offers a retry (overlay type 1).
        CyraVioData overlay = CoverPhotoFragment.Companion.requireBinding(fragment).getViewModel().getOverlayData().getValue();
        assertEquals(1, overlay.getOverlayType());
        assertTrue(overlay.getNcvRefreshClickListener() instanceof CoverPhotosActionClickListener);
    }
}
