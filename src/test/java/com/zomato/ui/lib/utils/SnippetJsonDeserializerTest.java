/*
 * Each test parses a JSON string straight into SnippetResponseData with Gson, then checks the
 * chosen model's type and fields or the configs kept beside it. setUp installs a proxy on the
 * static CacheStore.appCommunicator that answers getGson with this test's Gson. tearDown clears it
 * again so the static does not carry over into other tests.
 */
package com.zomato.ui.lib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14;
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse;
import com.zomato.ui.lib.snippets.SnippetResponseData;
import com.zomato.ui.lib.utils.rv.data.TextSnippetType1Data;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Proxy;

import d.b.b.a.cache.CacheStore;
import d.b.b.a.cache.bridge.AppCommunicator;

/**
 * A snippet entry is parsed into the model that its layout's snippet type names (matched without
 * regard to case); the payload sits under "data", or else under a key spelt as the snippet type;
 * an unknown type leaves the model null but keeps the layout and snippet configs.
 */
public class SnippetJsonDeserializerTest {

    private final Gson gson = new Gson();

    @Before
    public void setUp() {
        CacheStore.appCommunicator = (AppCommunicator) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{AppCommunicator.class},
                (proxy, method, args) -> {
                    // Any other method throws, so a test fails at once if parsing needs more of
                    // the communicator than its Gson.
                    if (method.getName().equals("getGson")) return gson;
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    @After
    public void tearDown() {
        CacheStore.appCommunicator = null;
    }

    private SnippetResponseData parse(String json) {
        return gson.fromJson(json, SnippetResponseData.class);
    }

    @Test
    public void snippetTypePicksTheModelAndDataKeyOrTypeKeyHoldsIt() {
        // The type is written in mixed case here and still selects TextSnippetType1Data.
        SnippetResponseData underData = parse("{\"layout_config\":{\"snippet_type\":\"Text_Snippet_Type_1\"},"
                + "\"data\":{\"title\":{\"text\":\"Hi\"}}}");
        assertTrue(underData.getSnippetData() instanceof TextSnippetType1Data);
        assertEquals("Hi", ((TextSnippetType1Data) underData.getSnippetData()).getTitleData().getText());

        // There is no "data" key, so the payload must be found under a key spelt exactly like the
        // snippet_type value.
        SnippetResponseData underTypeKey = parse("{\"layout_config\":{\"snippet_type\":\"Text_Snippet_Type_1\"},"
                + "\"Text_Snippet_Type_1\":{\"title\":{\"text\":\"Yo\"}}}");
        assertEquals("Yo", ((TextSnippetType1Data) underTypeKey.getSnippetData()).getTitleData().getText());
    }

    @Test
    public void unknownTypeKeepsConfigsWithoutModel() {
        // The data payload is present yet ends up in no model, since no model matches the type.
        SnippetResponseData result = parse("{\"layout_config\":{\"snippet_type\":\"no_such_snippet\"},"
                + "\"snippet_config\":{\"identifier\":\"x\"},\"data\":{\"title\":{\"text\":\"Hi\"}}}");
        assertNull(result.getSnippetData());
        assertEquals("no_such_snippet", result.getLayoutData().getSnippetType());
        assertEquals("x", result.getSnippetConfig().getIdentifier());
    }

    @Test
    public void v2ImageTextType14KeepsItsDefaultLayoutConfig() {
        // the snippet view reads the model's layoutConfig margins and paddings when it binds
        SnippetResponseData result = parse("{\"layout_config\":{\"snippet_type\":\"v2_image_text_snippet_type_14\"},"
                + "\"data\":{\"items\":[{\"title\":{\"text\":\"Hi\"}}]}}");
        // This type yields a list response whose first item is the type-14 model, not the model
        // itself.
        V2ImageTextSnippetDataType14 data = (V2ImageTextSnippetDataType14)
                ((SnippetItemListResponse<?>) result.getSnippetData()).getItemList().get(0);
        assertEquals("Hi", data.getTitleData().getText());
        // The layout config is absent from the JSON, so a non-null value here is the model's own
        // default, kept through parsing.
        assertNotNull(data.getLayoutConfig());
    }
}
