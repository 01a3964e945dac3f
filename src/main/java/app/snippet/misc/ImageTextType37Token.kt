/*
 * Gson TypeToken subclass recording SnippetItemListResponse<ImageTextSnippetDataType37> with its
 * type argument, which erasure would otherwise drop before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class ImageTextType37Token : a<SnippetItemListResponse<ImageTextSnippetDataType37>>()
