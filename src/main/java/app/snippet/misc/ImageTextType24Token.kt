/*
 * Gson TypeToken subclass recording SnippetItemListResponse<ImageTextSnippetDataType24> with its
 * type argument, which erasure would otherwise drop before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class ImageTextType24Token : a<SnippetItemListResponse<ImageTextSnippetDataType24>>()
