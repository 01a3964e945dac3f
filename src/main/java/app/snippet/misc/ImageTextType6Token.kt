/*
 * Gson TypeToken subclass recording SnippetItemListResponse<ImageTextSnippetDataType6> with its
 * type argument, so erasure cannot drop it before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class ImageTextType6Token : a<SnippetItemListResponse<ImageTextSnippetDataType6>>()
