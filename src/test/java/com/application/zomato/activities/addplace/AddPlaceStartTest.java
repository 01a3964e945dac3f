package com.application.zomato.activities.addplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.application.zomato.activities.searchplace.SearchPlaceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import com.application.zomato.R;

/**
 * The add-a-place page, opened by the settings page with a plain intent: the empty form with submit
 * off; its location field opens the place search.
 */
@RunWith(RobolectricTestRunner.class)
public class AddPlaceStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void addPlaceOpensOnTheEmptyForm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddPlaceActivity.class);
        AddPlaceActivity page = Robolectric.buildActivity(AddPlaceActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(page.isFinishing());
        assertEquals("Add a place", ((TextView) page.findViewById(R.id.page_header_title)).getText().toString());
        // No name and no location yet: submit is off; the owner details wait for "Yes, I am".
        assertFalse(page.submitButton.isEnabled());
        assertEquals(2, page.managerRadioGroup.getChildCount());
        assertEquals(View.GONE, page.ownerForm.rootView.getVisibility());

        // The location field opens the place search for a result.
        page.infoForm.locationContainer.performClick();
        Intent search = shadowOf(page).getNextStartedActivity();
        assertNotNull(search);
        assertEquals(SearchPlaceActivity.class.getName(), search.getComponent().getClassName());
    }
}
