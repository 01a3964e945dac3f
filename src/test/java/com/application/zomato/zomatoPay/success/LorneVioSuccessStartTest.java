package com.application.zomato.zomatoPay.success;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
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
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

import com.application.zomato.R;

/**
 * The pay-at-restaurant success page (no screen of the first commit opens it: a plain intent with its starter under
 * "extra"): the page fragment is added and shows its list and the loading overlay while the status call runs.
 */
@RunWith(RobolectricTestRunner.class)
public class LorneVioSuccessStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void successPageShowsItsFragmentLoading() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LorneVioSuccessActivity.class);
        intent.putExtra("extra", new LorneVioSuccessStarter("1234", "cart"));
        LorneVioSuccessActivity page = Robolectric.buildActivity(LorneVioSuccessActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(page.isFinishing());
        Fragment fragment = page.getSupportFragmentManager()
                .findFragmentByTag(LorneVioSuccessActivity.class.getSimpleName());
        assertTrue(fragment instanceof LorneVioSuccessFragment);
        View view = fragment.getView();
        assertNotNull(view);
        // The list is bound to the page adapter; the overlay shows the loader (the network is closed here).
        assertNotNull(((RecyclerView) view.findViewById(R.id.rv)).getAdapter());
        assertEquals(View.VISIBLE, view.findViewById(R.id.overlay).getVisibility());
    }

    @Test
    public void aRotatedSuccessPageShowsOneFragment() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LorneVioSuccessActivity.class);
        intent.putExtra("extra", new LorneVioSuccessStarter("1234", "cart"));
        ActivityController<LorneVioSuccessActivity> controller =
                Robolectric.buildActivity(LorneVioSuccessActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();

        LorneVioSuccessActivity page = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The restored fragment is the only one: no second page is added over it.
        int pages = 0;
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LorneVioSuccessFragment) pages++;
        }
        assertEquals(1, pages);
    }
}
