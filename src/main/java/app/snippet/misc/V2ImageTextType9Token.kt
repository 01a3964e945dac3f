package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the generic type at runtime, so Gson can parse a list response of v2 type 9
 * items.
 */
class V2ImageTextType9Token :
    TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType9>>()
