/*
 * Gson TypeToken subclass recording SnippetItemListResponse<ImageTextSnippetDataType21> with its
 * type argument, which erasure would otherwise drop before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class ImageTextType21Token : a<SnippetItemListResponse<ImageTextSnippetDataType21>>()
