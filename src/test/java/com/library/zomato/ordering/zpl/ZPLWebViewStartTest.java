package com.library.zomato.ordering.zpl;

import static org.junit.Assert.assertTrue;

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

import static org.robolectric.Shadows.shadowOf;

import com.application.zomato.R;

/** The ZPL web page opens with its url extra and shows the ZPL web fragment in the page's container. */
@RunWith(RobolectricTestRunner.class)
public class ZPLWebViewStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void urlOpensTheZplWebFragment() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZPLWebViewActivity.class).putExtra("url", "https://www.foodapp.example/zpl");
        ZPLWebViewActivity page = Robolectric.buildActivity(ZPLWebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ZPLWebFragment);
    }
}
