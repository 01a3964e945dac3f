/*
 * Registers a ChatBroadcastReceiver against a lifecycle owner driven by hand, then sends local
 * broadcasts before creation, while created and after destruction, collecting each delivered count
 * in a list. The test expects counts only between ON_CREATE and ON_DESTROY, and a broadcast
 * without the count extra to arrive as 0.
 */
package com.application.zomato.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat badge count arrives while the owner lives, and a broadcast without a count means 0. */
@RunWith(RobolectricTestRunner.class)
public class ChatBroadcastReceiverTest {

    /**
     * Lifecycle owner whose state the test moves by hand through its registry, so the moment of
     * registration is fully controlled.
     */
    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void countsAreDeliveredBetweenCreateAndDestroy() {
        Context context = RuntimeEnvironment.getApplication();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        Owner owner = new Owner();
        List<Integer> counts = new ArrayList<>();
        new ChatBroadcastReceiver(context, owner, counts::add);

        Intent withCount = new Intent("zomato_chat_broadcast_count").putExtra("chat_count", 3);
        // sendBroadcast returns false when no receiver matches the action, which shows nothing is
        // registered before ON_CREATE.
        assertFalse(manager.sendBroadcast(withCount));

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        manager.sendBroadcastSync(withCount);
        manager.sendBroadcastSync(new Intent("zomato_chat_broadcast_count"));
        assertEquals(List.of(3, 0), counts);

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // It is false again after ON_DESTROY, and the list keeps its two entries.
        assertFalse(manager.sendBroadcast(withCount));
        assertEquals(2, counts.size());
    }
}
