/*
 * Captures the full generic type SnippetItemListResponse<ImageTextSnippetDataType7>, which erasure
 * would otherwise lose, so Gson parses the nested items correctly.
 */
package app.restaurant.actions2

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType7ListType : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType7>>()
