/*
 * Gson TypeToken subclass recording SnippetItemListResponse<V2ImageTextSnippetDataType11> with its
 * type argument, which erasure would otherwise drop before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type11.V2ImageTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class V2ImageTextType11Token : a<SnippetItemListResponse<V2ImageTextSnippetDataType11>>()
