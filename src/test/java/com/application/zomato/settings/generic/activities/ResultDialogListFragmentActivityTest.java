/*
 * Builds the deletion activity with no intent and hands its response callback a failure carrying
 * an IOException. It checks which result layout is visible. It then waits real time past the
 * dialog's close delay and idles the main looper, expecting the dialog to be closed.
 */
package com.application.zomato.settings.generic.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.application.zomato.settings.account.accountDeletion.activities.DeleteAccountActivity;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.deleteaccount.callback.DeleteAccountResponseCallback;

/** A failed request's result dialog shows the failure state, not "Done". */
@RunWith(RobolectricTestRunner.class)
public class ResultDialogListFragmentActivityTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void failedDeletionShowsTheFailureState() throws InterruptedException {
        DeleteAccountActivity page = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();

        // onFailureImpl is called directly with a null first argument, so no request is sent and
        // only the failure path runs.
        new DeleteAccountResponseCallback(page).onFailureImpl(null, new IOException("network down"));

        // Both layouts are checked, so a dialog showing both states, or the success state, fails.
        assertEquals(View.VISIBLE, page.resultDialog.failureLayout.getVisibility());
        assertEquals(View.GONE, page.resultDialog.successLayout.getVisibility());
        // After its second the result closes.
        Thread.sleep(1500);
        // The real 1.5 s sleep lets the close delay pass; this idle then runs whatever was posted
        // to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog object still exists on the page; only its showing state is checked.
        assertFalse(page.resultDialog.isShowing());
    }
}
