/*
 * Gson TypeToken subclass recording SnippetItemListResponse<ImageTextSnippetDataType29> with its
 * type argument, which erasure would otherwise drop before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class ImageTextType29Token : a<SnippetItemListResponse<ImageTextSnippetDataType29>>()
