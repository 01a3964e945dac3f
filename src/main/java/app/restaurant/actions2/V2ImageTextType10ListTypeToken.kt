/*
 * Captures SnippetItemListResponse<V2ImageTextSnippetDataType10> with its item type intact, so
 * parsed entries are built as that snippet class.
 */
package app.restaurant.actions2

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class V2ImageTextType10ListTypeToken : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType10>>()
