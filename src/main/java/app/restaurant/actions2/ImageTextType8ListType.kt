/*
 * Captures the full generic type SnippetItemListResponse<ImageTextSnippetDataType8>, which erasure
 * would otherwise lose, so Gson parses the nested items correctly.
 */
package app.restaurant.actions2

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType8ListType : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType8>>()
