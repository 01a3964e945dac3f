/*
 * Gson TypeToken subclass recording SnippetItemListResponse<ImageTextSnippetDataType8> with its
 * type argument, so erasure cannot drop it before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class ImageTextType8Token : a<SnippetItemListResponse<ImageTextSnippetDataType8>>()
