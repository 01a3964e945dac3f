/*
 * Captures the full generic type SnippetItemListResponse<ImageTextSnippetDataType9>, which erasure
 * would otherwise lose, so Gson parses the nested items correctly.
 */
package app.restaurant.actions2

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType9ListType : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType9>>()
