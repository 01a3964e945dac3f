/*
 * Checks how SearchTrackingData exposes its common payload: a payload that arrives as a JSON
 * string holding quoted JSON text is unwrapped to the inner text, a payload that arrives as an
 * object is kept as that object's JSON text, and a null payload stays null.
 */
package com.library.zomato.ordering.nitro.home.searchV2.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.library.zomato.ordering.data.FilterSet;

import org.junit.Test;

/** How a filter's "tracking" block is read by its registered adapter and how its payload is unwrapped. */
public class SearchTrackingDataTest {

    private final Gson gson = new Gson();

    @Test
    public void payloadSentAsQuotedJsonTextIsUnwrapped_andMissingKeysStayNull() {
        // After Java and JSON unescaping, common_payload is the string literal "{\"a\":1}" wrapped
        // once more in quotes, so the getter must strip one layer of quoting to give {"a":1}; the
        // on_tap block is parsed but not checked.
        FilterSet set = gson.fromJson(
                "{\"tracking\":{\"common_payload\":\"\\\"{\\\\\\\"a\\\\\\\":1}\\\"\","
                        + "\"on_tap\":{\"order_now_tap\":{\"action\":\"order\"}}}}",
                FilterSet.class);
        SearchTrackingData data = set.getSearchTrackingData();
        assertEquals("{\"a\":1}", data.getCommonPayload());
        assertNull(new SearchTrackingData(null, null, null).getCommonPayload());
    }

    @Test
    public void payloadSentAsObjectIsKeptAsItsJsonText() {
        SearchTrackingData data = gson.fromJson("{\"common_payload\":{\"k\":\"v\"}}", SearchTrackingData.class);
        assertEquals("{\"k\":\"v\"}", data.getCommonPayload());
    }
}
