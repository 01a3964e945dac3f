package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.V2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the generic type at runtime, so Gson can parse a list response of v2 type 7
 * items.
 */
class V2ImageTextType7Token :
    TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType7>>()
