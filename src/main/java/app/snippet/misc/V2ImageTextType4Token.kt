package app.snippet.misc

import com.zomato.library.garsario.reviews.api.model.DeliveryOrderItemData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the generic type at runtime, so Gson can parse a list response of v2 type 4
 * items. Their data is DeliveryOrderItemData: SnippetJsonDeserializer reads the unrated-orders
 * snippet as v2 type 4, and the app parses that snippet into a list of DeliveryOrderItemData.
 */
class V2ImageTextType4Token :
    TypeToken<SnippetItemListResponse<DeliveryOrderItemData>>()
