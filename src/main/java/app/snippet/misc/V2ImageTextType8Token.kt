package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type8.V2ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the generic type at runtime, so Gson can parse a list response of v2 type 8
 * items.
 */
class V2ImageTextType8Token :
    TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType8>>()
