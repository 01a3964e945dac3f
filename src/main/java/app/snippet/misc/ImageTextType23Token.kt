/*
 * Gson TypeToken subclass recording SnippetItemListResponse<ImageTextSnippetDataType23> with its
 * type argument, which erasure would otherwise drop before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type23.ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class ImageTextType23Token : a<SnippetItemListResponse<ImageTextSnippetDataType23>>()
