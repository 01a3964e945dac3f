/*
 * Plain JUnit tests, with no Robolectric, of how Gson reads PostOrderResultData from layout-item
 * JSON. A default Gson with nothing registered reads each string, so the type-based choice of
 * payload class comes from the data classes themselves. The cases cover a payload under "data", a
 * payload under the type-named key, and an unknown or missing type.
 */
package com.library.zomato.ordering.postorder.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import org.junit.Test;

/**
 * Post-order layout items: the type picks the payload class, the payload is read from "data" or else
 * from a key named after the type, and an unknown type keeps its name with no payload.
 */
public class PostOrderDeserializerTest {

    /**
     * A plain Gson instance shared by the tests; nothing extra is registered on it.
     */
    private final Gson gson = new Gson();

    private PostOrderResultData read(String json) {
        // Reads the JSON as the top-level result class, the class that holds the layout type and
        // the payload.
        return gson.fromJson(json, PostOrderResultData.class);
    }

    @Test
    public void payloadUnderDataIsReadAsTheTypesClass() {
        // The nested title.title.text path is read back through the typed getters at 500.
        PostOrderResultData result = read(
                "{\"type\":\"POST_ORDER_TEXT\",\"data\":{\"title\":{\"title\":{\"text\":\"Order placed\"}}}}");
        assertEquals("POST_ORDER_TEXT", result.getLayoutType());
        assertTrue(result.getLayoutData() instanceof PostOrderTextData);
        assertEquals("Order placed", ((PostOrderTextData) result.getLayoutData()).getTitle().getTitle().getText());
    }

    @Test
    public void payloadUnderTheTypeKeyIsUsedWhenDataIsAbsent() {
        // There is no "data" key here, so the payload has to come from the "POST_ORDER_TEXT" key.
        PostOrderResultData result = read(
                "{\"type\":\"POST_ORDER_TEXT\",\"POST_ORDER_TEXT\":{\"subtitle\":{\"title\":{\"text\":\"Arriving soon\"}}}}");
        PostOrderTextData data = (PostOrderTextData) result.getLayoutData();
        // The payload gives only a subtitle, so title stays null.
        assertNull(data.getTitle());
        assertEquals("Arriving soon", data.getSubtitle().getTitle().getText());
    }

    @Test
    public void unknownOrMissingTypeGivesNoPayload() {
        // The type name is kept even though no class matches it, and the "data" object is then
        // dropped.
        PostOrderResultData unknown = read("{\"type\":\"SOMETHING_NEW\",\"data\":{\"title\":{\"text\":\"x\"}}}");
        assertEquals("SOMETHING_NEW", unknown.getLayoutType());
        assertNull(unknown.getLayoutData());

        PostOrderResultData untyped = read("{\"data\":{\"title\":{\"text\":\"x\"}}}");
        // With no type key, both fields come back null even though "data" is present.
        assertNull(untyped.getLayoutType());
        assertNull(untyped.getLayoutData());
    }
}
