/*
 * Gson TypeToken subclass recording SnippetItemListResponse<ImageTextSnippetDataType36> with its
 * type argument, which erasure would otherwise drop before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class ImageTextType36Token : a<SnippetItemListResponse<ImageTextSnippetDataType36>>()
