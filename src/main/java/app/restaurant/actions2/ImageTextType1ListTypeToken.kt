/*
 * Captures SnippetItemListResponse<ImageTextSnippetDataType1> with its item type intact, so parsed
 * entries are built as that snippet class.
 */
package app.restaurant.actions2

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType1ListTypeToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType1>>()
