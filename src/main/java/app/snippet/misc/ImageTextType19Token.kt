/*
 * Gson TypeToken subclass recording SnippetItemListResponse<ImageTextSnippetDataType19> with its
 * type argument, which erasure would otherwise drop before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class ImageTextType19Token : a<SnippetItemListResponse<ImageTextSnippetDataType19>>()
