/*
 * Gson TypeToken subclass recording SnippetItemListResponse<ImageTextSnippetDataType1> with its
 * type argument, so erasure cannot drop it before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class ImageTextType1Token : a<SnippetItemListResponse<ImageTextSnippetDataType1>>()
