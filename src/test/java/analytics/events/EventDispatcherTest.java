package analytics.events;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The "faw_" prefix of the SDK's event names is added once, never twice. */
public class EventDispatcherTest {

    private static String prefixed(String name) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.setEventName(name);
        return EventDispatcherKt.prefixedEventName(event);
    }

    @Test
    public void prefixIsAddedOnlyWhenMissing() {
        assertEquals("faw_order_created", prefixed("order_created"));
        assertEquals("faw_order_created", prefixed("faw_order_created"));
    }
}
