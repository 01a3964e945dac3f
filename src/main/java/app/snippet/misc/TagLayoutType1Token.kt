/*
 * Gson type token that keeps SnippetItemListResponse<TagLayoutItemDataType1> generic type
 * available for parsing despite erasure.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken

class TagLayoutType1Token:TypeToken<SnippetItemListResponse<TagLayoutItemDataType1>>()
