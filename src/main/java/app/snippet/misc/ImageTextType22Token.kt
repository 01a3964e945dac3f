/*
 * Gson TypeToken subclass recording SnippetItemListResponse<ImageTextSnippetDataType22> with its
 * type argument, which erasure would otherwise drop before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class ImageTextType22Token : a<SnippetItemListResponse<ImageTextSnippetDataType22>>()
