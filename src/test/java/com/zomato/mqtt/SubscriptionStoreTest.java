/*
 * Checks SubscriptionStore's guards for a topic it does not hold. Adding a listener throws
 * IllegalStateException, a timestamp update reports false, and unsubscribing returns an empty
 * collection.
 */
package com.zomato.mqtt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zomato.mqtt.request.MessageListener;

import java.util.Collections;

import org.junit.Test;

/** The local store of MQTT subscriptions refuses listeners and timestamps for topics it does not hold. */
public class SubscriptionStoreTest {

    /**
     * A no-op lambda is enough here, since only its identity is passed to the store.
     */
    private final MessageListener listener = (topic, payload) -> { };

    @Test(expected = IllegalStateException.class)
    public void listenerCannotJoinATopicThatIsNotSubscribed() {
        new SubscriptionStore().subscribe("order/42", listener);
    }

    @Test
    public void unknownTopicsTakeNoTimestampAndLeaveNothingToDrop() {
        SubscriptionStore store = new SubscriptionStore();
        assertFalse(store.updateTimestampIfNewer("order/42", 1_700_000_000L));
        assertTrue(store.unsubscribe(listener, Collections.singletonList("order/42")).isEmpty());
    }
}
