/*
 * Captures SnippetItemListResponse<ImageTextSnippetDataType22> with its item type intact, so
 * parsed entries are built as that snippet class.
 */
package app.restaurant.actions2

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType22ListTypeToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType22>>()
