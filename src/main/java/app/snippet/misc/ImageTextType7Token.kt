/*
 * Gson TypeToken subclass recording SnippetItemListResponse<ImageTextSnippetDataType7> with its
 * type argument, so erasure cannot drop it before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class ImageTextType7Token : a<SnippetItemListResponse<ImageTextSnippetDataType7>>()
