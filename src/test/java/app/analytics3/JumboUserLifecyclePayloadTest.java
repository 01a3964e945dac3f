/*
 * Builds EventRecords through their public builder fields and passes each one, with a lambda that
 * supplies the app id, to JumboPayloadBuilder.buildUserLifecyclePayload. The returned JSONObject
 * is then read back. A full record checks every mapped key, and a record with only a name checks
 * that unset fields add no keys.
 */
package app.analytics3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.analytics.event.EventRecord;

/**
 * A user lifecycle record goes out under the payload's own names: the record's name, category,
 * action, value, label, page url and source become event_name, trigger_page, trigger_identifier,
 * event_type, position_number, entity_id and entity_type; empty fields are left out.
 */
@RunWith(RobolectricTestRunner.class)
public class JumboUserLifecyclePayloadTest {

    @Test
    public void recordFieldsAreSentUnderThePayloadNamesAndEmptyOnesAreLeftOut() throws Exception {
        EventRecord.Builder builder = EventRecord.newBuilder();
        builder.name = "table_booked";
        builder.category = "sneak_peek_detail_page";
        builder.action = "tapped_book_table_confirm_button";
        builder.value = "button_tap";
        builder.label = "3";
        builder.pageUrl = "1234";
        builder.source = "restaurant";
        // This field lies outside the seven mapped ones, and no assertion reads it.
        builder.optionalA = "not sent";

        // The second argument is a lambda returning the app id; this test asserts nothing about
        // where that id appears.
        JSONObject payload = JumboPayloadBuilder.buildUserLifecyclePayload(builder.build(), () -> "app-id");

        assertEquals("table_booked", payload.getString("event_name"));
        assertEquals("sneak_peek_detail_page", payload.getString("trigger_page"));
        assertEquals("tapped_book_table_confirm_button", payload.getString("trigger_identifier"));
        assertEquals("button_tap", payload.getString("event_type"));
        assertEquals("3", payload.getString("position_number"));
        assertEquals("1234", payload.getString("entity_id"));
        assertEquals("restaurant", payload.getString("entity_type"));

        // Only the name is set here, so the other fields keep the builder's defaults. has() is
        // used instead of getString() because getString throws JSONException on a missing key.
        EventRecord.Builder sparse = EventRecord.newBuilder();
        sparse.name = "map_focus";
        JSONObject sparsePayload = JumboPayloadBuilder.buildUserLifecyclePayload(sparse.build(), () -> "app-id");
        assertEquals("map_focus", sparsePayload.getString("event_name"));
        assertFalse(sparsePayload.has("trigger_page"));
        assertFalse(sparsePayload.has("entity_id"));
    }
}
