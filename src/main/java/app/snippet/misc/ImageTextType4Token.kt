/*
 * Gson TypeToken subclass recording SnippetItemListResponse<ImageTextSnippetDataType4> with its
 * type argument, so erasure cannot drop it before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class ImageTextType4Token : a<SnippetItemListResponse<ImageTextSnippetDataType4>>()
