/*
 * Gson TypeToken subclass recording SnippetItemListResponse<ImageTextSnippetDataType18> with its
 * type argument, which erasure would otherwise drop before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class ImageTextType18Token : a<SnippetItemListResponse<ImageTextSnippetDataType18>>()
