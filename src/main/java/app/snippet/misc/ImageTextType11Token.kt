/*
 * Gson type token that keeps the full generic type
 * SnippetItemListResponse<ImageTextSnippetDataType11> available for parsing despite erasure.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken

class ImageTextType11Token :
    TypeToken<SnippetItemListResponse<ImageTextSnippetDataType11>>()
