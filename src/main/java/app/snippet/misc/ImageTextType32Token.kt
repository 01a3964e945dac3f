/*
 * Gson TypeToken subclass recording SnippetItemListResponse<ImageTextSnippetDataType32> with its
 * type argument, which erasure would otherwise drop before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class ImageTextType32Token : a<SnippetItemListResponse<ImageTextSnippetDataType32>>()
