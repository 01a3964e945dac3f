/*
 * Gson type token that keeps the full generic type
 * SnippetItemListResponse<ImageTextSnippetDataType12> available for parsing despite erasure.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken

class ImageTextType12Token :
    TypeToken<SnippetItemListResponse<ImageTextSnippetDataType12>>()
