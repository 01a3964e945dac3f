/*
 * Gson type token that keeps the full generic type
 * SnippetItemListResponse<ImageTextSnippetDataType13> available for parsing despite erasure.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken

class ImageTextType13Token :
    TypeToken<SnippetItemListResponse<ImageTextSnippetDataType13>>()
