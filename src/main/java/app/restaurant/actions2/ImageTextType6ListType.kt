/*
 * Captures the full generic type SnippetItemListResponse<ImageTextSnippetDataType6>, which erasure
 * would otherwise lose, so Gson parses the nested items correctly.
 */
package app.restaurant.actions2

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType6ListType : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType6>>()
