/*
 * Gson TypeToken subclass recording SnippetItemListResponse<ImageTextSnippetDataType30> with its
 * type argument, which erasure would otherwise drop before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class ImageTextType30Token : a<SnippetItemListResponse<ImageTextSnippetDataType30>>()
