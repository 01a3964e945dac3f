/*
 * Captures the full generic type SnippetItemListResponse<ImageTextSnippetDataType3>, which erasure
 * would otherwise lose, so Gson parses the nested items correctly.
 */
package app.restaurant.actions2

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType3ListType : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType3>>()
