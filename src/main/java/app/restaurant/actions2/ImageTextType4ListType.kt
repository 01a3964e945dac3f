/*
 * Captures the full generic type SnippetItemListResponse<ImageTextSnippetDataType4>, which erasure
 * would otherwise lose, so Gson parses the nested items correctly.
 */
package app.restaurant.actions2

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType4ListType : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType4>>()
