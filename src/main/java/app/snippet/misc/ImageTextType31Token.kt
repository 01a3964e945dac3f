/*
 * Gson TypeToken subclass recording SnippetItemListResponse<ImageTextSnippetDataType31> with its
 * type argument, which erasure would otherwise drop before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class ImageTextType31Token : a<SnippetItemListResponse<ImageTextSnippetDataType31>>()
