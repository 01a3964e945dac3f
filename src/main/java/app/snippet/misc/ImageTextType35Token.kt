/*
 * Gson TypeToken subclass recording SnippetItemListResponse<ImageTextSnippetDataType35> with its
 * type argument, which erasure would otherwise drop before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class ImageTextType35Token : a<SnippetItemListResponse<ImageTextSnippetDataType35>>()
