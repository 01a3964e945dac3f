/*
 * Parses raw JSON with a plain Gson. It then reads both the typed getters and the key-based
 * getPayload lookup, which must agree for known keys and must also reach the extra names.
 */
package com.zomato.ui.lib.uitracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import java.util.Collections;

import org.junit.Test;

/** Event names of a tracking payload: known keys fill their own fields, any other key is kept aside. */
public class TrackingDataEventNamesTest {

    @Test
    public void knownKeysFillTheirFieldsAndOtherKeysGoToExtraNames() {
        // The payload value is the JSON string "{}", not an object. event_names holds two keys
        // with their own getters and one, page_success, that is expected only in the extra names.
        String json = "{\"table_name\":\"zsnippets\",\"payload\":\"{}\","
                + "\"event_names\":{\"tap\":\"T\",\"impression\":\"I\",\"page_success\":\"S\"}}";

        TrackingData data = new Gson().fromJson(json, TrackingData.class);
        TrackingData.EventNames names = data.getEventNames();

        assertEquals("zsnippets", data.getTableName());
        assertEquals("T", names.getTapPayload());
        assertEquals("I", names.getImpressionPayload());
        assertNull(names.getServePayload());
        assertEquals(Collections.singletonMap("page_success", "S"), names.getExtraEventNames());
        assertEquals("T", names.getPayload(TrackingData.EventNames.TAP));
        assertEquals("S", names.getPayload(TrackingData.EventNames.PAGE_SUCCESS));
        assertNull(names.getPayload(TrackingData.EventNames.PAGE_DISMISS));
    }

    @Test
    public void onlyKnownKeysLeaveExtraNamesUnset() {
        String json = "{\"event_names\":{\"served\":\"V\"}}";

        TrackingData.EventNames names = new Gson().fromJson(json, TrackingData.class).getEventNames();

        assertEquals("V", names.getPayload(TrackingData.EventNames.SERVED));
        // With no unknown key in the JSON, the extra names map stays null rather than empty, and
        // getPayload on an unknown name gives null.
        assertNull(names.getExtraEventNames());
        assertNull(names.getPayload("anything_else"));
    }
}
