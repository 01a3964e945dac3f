/*
 * Gives MenuCartNavigatorImpl a weak reference to a host activity and calls
 * openDeliveryInstructions with an empty bundle and request code 7. It then takes the intent back
 * from the host's started-for-result record. Building DeliveryInstructionActivity from that
 * intent, the first fragment's arguments must hold 7 under "requestcode", so the code passes from
 * the call through the intent into the fragment.
 */
package com.library.zomato.ordering.instructions.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import java.lang.ref.WeakReference;

import com.library.zomato.ordering.menucart.helpers.MenuCartNavigatorImpl;

/** The delivery instructions sheet, opened by the cart's navigator. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryInstructionStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // setDelegate makes this the instance WorkManager.getInstance returns, and the
        // SynchronousExecutor runs tasks inline on the calling thread.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void cartNavigatorOpensTheInstructionsWithTheRequestCode() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MenuCartNavigatorImpl navigator = new MenuCartNavigatorImpl();
        // The navigator reaches the activity only through this weak reference; the local variable
        // host keeps the activity strongly reachable for the rest of the test.
        navigator.setActivityRef(new WeakReference<>(host));
        navigator.openDeliveryInstructions(new Bundle(), 7);
        // The shadow returns the intent together with its request code, and .intent keeps only the
        // intent.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;

        DeliveryInstructionActivity instructions = Robolectric.buildActivity(DeliveryInstructionActivity.class, started).setup().get();
        // Lets the fragment transaction queued during setup run, so the fragment list below is
        // filled.
        shadowOf(Looper.getMainLooper()).idle();

        // get(0) takes the first fragment in the manager as the instruction fragment; 7 must have
        // travelled from openDeliveryInstructions into its arguments.
        assertEquals(7, instructions.getSupportFragmentManager().getFragments().get(0).getArguments().getInt("requestcode"));
    }
}
