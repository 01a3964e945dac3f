package com.application.zomato.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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

import static org.robolectric.Shadows.shadowOf;

import com.application.zomato.R;

/** The about page (no screen of the first commit opens it: a plain intent): its bound header and rows are shown. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void aboutPageShowsItsHeaderAndRows() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class);
        AboutUsActivity page = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The binding took the layout: the included header shows the page title, the version row its text,
        // the two link rows are there and the dev options container is hidden.
        assertNotNull(page.binding);
        page.binding.executePendingBindings();
        assertEquals(page.getString(R.string.about_us),
                ((TextView) page.findViewById(R.id.page_header_title)).getText().toString());
        assertEquals("v15.2.0 Live", page.binding.thirdItem.getDescriptionText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.about_us_open_source_libraries_cell).getVisibility());
        assertEquals(View.GONE, page.binding.linearContainer.getVisibility());
    }
}
