/*
 * Gson TypeToken subclass recording SnippetItemListResponse<ImageTextSnippetDataType9> with its
 * type argument, so erasure cannot drop it before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class ImageTextType9Token : a<SnippetItemListResponse<ImageTextSnippetDataType9>>()
