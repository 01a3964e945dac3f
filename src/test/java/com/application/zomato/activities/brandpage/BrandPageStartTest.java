package com.application.zomato.activities.brandpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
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

import com.application.zomato.R;

/**
 * A brand's restaurants (no screen of the first commit opens it: a plain intent with the extras the page reads):
 * the list is set up and the page's first load runs behind the loading overlay.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandPageStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void brandPageOpensOnItsLoadingOverlay() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandPageActivity.class)
                .putExtra("id", "42")
                .putExtra("brand_color", "cb202d")
                .putExtra("city_id", 1)
                .putExtra("entity_name", "Connaught Place")
                .putExtra("entity_id", 7)
                .putExtra("entity_type", "subzone");
        BrandPageActivity page = Robolectric.buildActivity(BrandPageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The brand's list is bound to its adapter, the load has started (no restaurants came back: the network is
        // closed here) and the loading overlay stands over the list.
        assertFalse(page.isFinishing());
        RecyclerView list = page.findViewById(R.id.parent_rv);
        assertSame(page.adapter, list.getAdapter());
        assertEquals("42", page.brandId);
        assertEquals(View.VISIBLE, page.views.overlay.rootView.getVisibility());
    }
}
