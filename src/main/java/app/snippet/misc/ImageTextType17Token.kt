/*
 * Gson TypeToken subclass recording SnippetItemListResponse<ImageTextSnippetDataType17> with its
 * type argument, which erasure would otherwise drop before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class ImageTextType17Token : a<SnippetItemListResponse<ImageTextSnippetDataType17>>()
