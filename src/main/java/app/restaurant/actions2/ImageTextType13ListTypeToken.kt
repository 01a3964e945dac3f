/*
 * Captures SnippetItemListResponse<ImageTextSnippetDataType13> with its item type intact, so
 * parsed entries are built as that snippet class.
 */
package app.restaurant.actions2

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType13ListTypeToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType13>>()
