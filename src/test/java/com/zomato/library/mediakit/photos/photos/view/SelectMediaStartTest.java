package com.zomato.library.mediakit.photos.photos.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import org.robolectric.shadows.ShadowActivity;

import java.lang.ref.WeakReference;

import com.zomato.library.garsario.photos.photos.model.SelectMediaSource;

import app.restaurant.navigation.RestaurantNavigatorImpl;

/**
 * The media picker, opened by the restaurant page's photo upload: without storage access its Done stays off and it
 * asks for the permission.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectMediaStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void photoUploadOpensThePickerWaitingForStorageAccess() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        navigator.activityRef = new WeakReference<>(host);
        Bundle args = new Bundle();
        args.putInt("res_id", 12);
        args.putString("res_name", "Corner Cafe");
        args.putSerializable("source", SelectMediaSource.PHOTO_UPLOAD);
        navigator.openFilters(args);
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;

        SelectMediaActivity picker = Robolectric.buildActivity(SelectMediaActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(SelectMediaSource.PHOTO_UPLOAD, picker.viewModel.getSource());
        assertFalse(picker.viewModel.doneEnabled);
        // Both storage permissions are asked for at once.
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(picker).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void folderRowOpensTheAlbumListOnTheRecycler() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        navigator.activityRef = new WeakReference<>(host);
        Bundle args = new Bundle();
        args.putSerializable("source", SelectMediaSource.PHOTO_UPLOAD);
        navigator.openFilters(args);
        SelectMediaActivity picker = Robolectric.buildActivity(SelectMediaActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The folder-name row opens the album list.
        picker.binding.mboundView2.performClick();
        Intent started = shadowOf(picker).getNextStartedActivity();
        SelectAlbumActivity albums = Robolectric.buildActivity(SelectAlbumActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(albums.viewModel.adapter, albums.binding.recyclerView.getAdapter());
        assertEquals(0, albums.viewModel.adapter.getItemCount());
    }

    @Test
    public void proceedOpensThePreviewOfThePhotoUpload() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        navigator.activityRef = new WeakReference<>(host);
        Bundle args = new Bundle();
        args.putInt("res_id", 12);
        args.putString("res_name", "Corner Cafe");
        args.putSerializable("source", SelectMediaSource.PHOTO_UPLOAD);
        navigator.openFilters(args);
        SelectMediaActivity picker = Robolectric.buildActivity(SelectMediaActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Proceed (no in-place preview asked) opens the preview for the photo upload's result (request 2).
        picker.binding.retryButton.performClick();
        ShadowActivity.IntentForResult started = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(2, started.requestCode);
        MediaPreviewActivity preview = Robolectric.buildActivity(MediaPreviewActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(preview.viewModel, preview.binding.mViewModel);
        assertEquals(SelectMediaSource.PHOTO_UPLOAD, preview.viewModel.getSource());
        assertEquals("Corner Cafe", preview.viewModel.args.getString("res_name"));
    }
}
