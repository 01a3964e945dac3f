/*
 * Gson TypeToken subclass recording SnippetItemListResponse<ImageTextSnippetDataType25> with its
 * type argument, which erasure would otherwise drop before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class ImageTextType25Token : a<SnippetItemListResponse<ImageTextSnippetDataType25>>()
