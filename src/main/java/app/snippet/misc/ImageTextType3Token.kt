/*
 * Gson TypeToken subclass recording SnippetItemListResponse<ImageTextSnippetDataType3> with its
 * type argument, so erasure cannot drop it before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class ImageTextType3Token : a<SnippetItemListResponse<ImageTextSnippetDataType3>>()
