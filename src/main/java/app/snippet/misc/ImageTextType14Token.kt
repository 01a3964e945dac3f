/*
 * Gson type token that keeps the full generic type
 * SnippetItemListResponse<ImageTextSnippetDataType14> available for parsing despite erasure.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken

class ImageTextType14Token :
    TypeToken<SnippetItemListResponse<ImageTextSnippetDataType14>>()
