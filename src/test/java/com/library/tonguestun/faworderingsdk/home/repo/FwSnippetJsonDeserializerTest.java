/*
 * Reads a canteen home response with a plain Gson instance and checks the snippet list under data,
 * attributes, data. A snippet's model is chosen by its type string. A known type yields its data
 * model, and an unknown type keeps its type but no data.
 */
package com.library.tonguestun.faworderingsdk.home.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.library.tonguestun.faworderingsdk.home.models.HomeResponse;
import com.library.tonguestun.faworderingsdk.home.models.JsonGenericData;
import com.library.tonguestun.faworderingsdk.home.models.SnippetDividerData;

import org.junit.Test;

import java.util.List;

/** The canteen home's snippets get their model from their "type"; an unknown type keeps no data. */
public class FwSnippetJsonDeserializerTest {

    @Test
    public void homeSnippetsAreReadByType_unknownTypeKeepsNoData() {
        // Both snippets carry the same data object and differ only in type, so any difference in
        // what is read comes from the type alone.
        String json = "{\"data\":{\"attributes\":{\"data\":["
                + "{\"type\":\"divider\",\"data\":{\"is_present\":true}},"
                + "{\"type\":\"no_such_snippet\",\"data\":{\"is_present\":true}}]}}}";
        List<JsonGenericData> snippets = new Gson().fromJson(json, HomeResponse.class).getData().getAttributes().getData();
        assertEquals(2, snippets.size());
        assertTrue(snippets.get(0).getData() instanceof SnippetDividerData);
        assertEquals(Boolean.TRUE, ((SnippetDividerData) snippets.get(0).getData()).isPresent());
        // The unknown type is still read as given; only its data is dropped.
        assertEquals("no_such_snippet", snippets.get(1).getType());
        assertNull(snippets.get(1).getData());
    }
}
