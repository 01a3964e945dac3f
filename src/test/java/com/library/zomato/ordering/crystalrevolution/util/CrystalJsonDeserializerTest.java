/*
 * Feeds JSON through a plain Gson into the order-tracking snippet item and checks which payload
 * class comes out. A non-empty layout_config.snippet_type chooses the payload key and class;
 * otherwise the top-level type does. getType keeps the top-level value in both cases. A type with
 * no known class leaves the payload null.
 */
package com.library.zomato.ordering.crystalrevolution.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.library.zomato.ordering.crystalrevolution.data.CrystalSnippetItemsData;
import com.library.zomato.ordering.crystalrevolution.data.EmptySnippetData;
import com.zomato.ui.lib.utils.rv.data.TextSnippetType1Data;

import org.junit.Test;

/** How an order-tracking snippet picks its payload: layout_config's snippet type over the top-level type. */
public class CrystalJsonDeserializerTest {

    private final Gson gson = new Gson();

    @Test
    public void layoutSnippetTypeChoosesPayloadKeyAndClass_topLevelTypeIsKept() {
        // Both payload keys are present, so the result's class shows which one was read:
        // text_snippet_type_1 from layout_config wins over the top-level empty_snippet.
        CrystalSnippetItemsData item = gson.fromJson("{\"type\":\"empty_snippet\",\"id\":\"s1\","
                + "\"layout_config\":{\"snippet_type\":\"text_snippet_type_1\"},"
                + "\"empty_snippet\":{},\"text_snippet_type_1\":{}}", CrystalSnippetItemsData.class);
        assertEquals("empty_snippet", item.getType());
        assertEquals("s1", item.getId());
        assertTrue(item.getSnippetData() instanceof TextSnippetType1Data);
    }

    @Test
    public void withoutLayoutTypeTheTopLevelTypeDecides_unknownTypeGivesNoPayload() {
        // An empty snippet_type counts as absent, so the top-level EMPTY_SNIPPET picks both the
        // key and the class.
        CrystalSnippetItemsData known = gson.fromJson("{\"type\":\"EMPTY_SNIPPET\",\"layout_config\":{\"snippet_type\":\"\"},"
                + "\"EMPTY_SNIPPET\":{}}", CrystalSnippetItemsData.class);
        assertTrue(known.getSnippetData() instanceof EmptySnippetData);
        CrystalSnippetItemsData unknown = gson.fromJson("{\"type\":\"brand_new_snippet\",\"brand_new_snippet\":{}}",
                CrystalSnippetItemsData.class);
        assertEquals("brand_new_snippet", unknown.getType());
        // The unknown type is kept as sent; only the payload is dropped, and parsing does not
        // throw.
        assertNull(unknown.getSnippetData());
    }
}
