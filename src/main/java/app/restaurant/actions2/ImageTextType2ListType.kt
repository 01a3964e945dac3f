/*
 * Captures the full generic type SnippetItemListResponse<ImageTextSnippetDataType2>, which erasure
 * would otherwise lose, so Gson parses the nested items correctly.
 */
package app.restaurant.actions2

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType2ListType : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType2>>()
