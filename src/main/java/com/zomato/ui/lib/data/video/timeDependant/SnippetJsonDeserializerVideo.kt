/*
 * Builds a VideoSnippetResponseDataWrapper from a JSON object in two steps. It first parses the
 * layout config into LayoutData, then uses that layout's snippet type to choose how the payload is
 * parsed. Both parses go through the Gson held by CacheStore.appCommunicator, not through the
 * context that is passed in.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import d.b.b.a.cache.CacheStore
import d.b.b.a.q.mediasnippet.SnippetItemListType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class SnippetJsonDeserializerVideo : JsonDeserializer<VideoSnippetResponseDataWrapper?> {

    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): VideoSnippetResponseDataWrapper? {
        // asJsonObject throws if the element is not a JSON object.
        val jsonObject = json.asJsonObject
        // If appCommunicator or its Gson is null, layoutData is null, and so is the snippet data.
        val layoutData = CacheStore.appCommunicator
            ?.getGson()?.fromJson(
                jsonObject?.get(VideoSnippetResponseDataWrapper.LAYOUT_DATA_KEY),
                LayoutData::class.java
            )
        val dataObject = json.asJsonObject
        var snippetType: Type? = null

        // Only "image_text_snippet_type_10" yields a payload, parsed as
        // SnippetItemListType().type; any other or missing snippet type leaves snippetData null.
        val snippetData = when (val snippetTypeName = layoutData?.snippetType) {
            "image_text_snippet_type_10" -> {
                snippetType = SnippetItemListType().type
                if (snippetType != null) {
                    // The payload sits under "data", or else under a key named after the snippet type
                    CacheStore
                        .appCommunicator
                        ?.getGson()
                        ?.fromJson<Any?>(
                            dataObject?.get(VideoSnippetResponseDataWrapper.DATA_KEY)
                                ?: dataObject?.get(snippetTypeName),
                            snippetType)
                } else {
                    null
                }
            }
            else -> null
        }

        // A wrapper is returned even when both fields are null, so callers must check its fields
        // rather than the result.
        return VideoSnippetResponseDataWrapper(
            layoutData = layoutData,
            snippetData = snippetData
        )
    }
}
