/*
 * Captures the full generic type SnippetItemListResponse<ImageTextSnippetDataType5>, which erasure
 * would otherwise lose, so Gson parses the nested items correctly.
 */
package app.restaurant.actions2

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType5ListType : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType5>>()
