/*
 * Gson type token that keeps SnippetItemListResponse<TagLayoutItemDataType2> generic type
 * available for parsing despite erasure.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.TagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken

class TagLayoutType2Token:TypeToken<SnippetItemListResponse<TagLayoutItemDataType2>>()
