/*
 * Gson TypeToken subclass recording SnippetItemListResponse<ImageTextSnippetDataType2> with its
 * type argument, so erasure cannot drop it before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class ImageTextType2Token : a<SnippetItemListResponse<ImageTextSnippetDataType2>>()
