/*
 * Adds a DrawerFragment to a bare FragmentActivity and checks the view it creates. The root's data
 * binding must be LayoutDrawerBinding, and its footer binding GoldGradientBinding. The list view
 * R.id.rv must exist and the toolbar must be GONE. Before the test, a WorkManager delegate is
 * installed so the fragment starts with a WorkManager instance in place.
 */
package com.application.zomato.user.drawer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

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

import com.application.zomato.R;

import app.ui.binding3.GoldGradientBinding;
import app.ui.binding3.LayoutDrawerBinding;

/**
 * The side-menu page: the home's tab pager makes it as a plain DrawerFragment() (PAGE_SIDE_MENU), so it is added to
 * a plain host the same way. Its drawer binding inflates with the header card and the action list, toolbar hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerStartTest {

    @Before
    public void startWorkManager() {
        // SynchronousExecutor runs each task on the calling thread. The final true argument makes
        // WorkManagerImpl use an in-memory test database.
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void drawerShowsHeaderAndList() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DrawerFragment fragment = new DrawerFragment();
        // commitNow adds the fragment synchronously, and idle() then drains any posted work, so
        // the view exists before the assertions.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        View view = fragment.getView();
        assertNotNull(view);
        // getBinding returns null for a view that was not bound through data binding, so in that
        // case this check fails before the cast below.
        assertTrue(androidx.databinding.DataBindingUtil.getBinding(view) instanceof LayoutDrawerBinding);
        LayoutDrawerBinding binding = (LayoutDrawerBinding) androidx.databinding.DataBindingUtil.getBinding(view);
        assertTrue(binding.footerBinding instanceof GoldGradientBinding);
        assertNotNull(view.findViewById(R.id.rv));
        assertTrue(view.findViewById(R.id.toolbar).getVisibility() == View.GONE);
    }
}
