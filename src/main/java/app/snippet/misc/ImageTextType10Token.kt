/*
 * Gson type token that keeps the full generic type
 * SnippetItemListResponse<ImageTextSnippetDataType10> available for parsing despite erasure.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken

class ImageTextType10Token :
    TypeToken<SnippetItemListResponse<ImageTextSnippetDataType10>>()
