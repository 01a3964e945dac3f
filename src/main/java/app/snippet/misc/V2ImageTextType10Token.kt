/*
 * Gson TypeToken subclass recording SnippetItemListResponse<V2ImageTextSnippetDataType10> with its
 * type argument, which erasure would otherwise drop before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class V2ImageTextType10Token : a<SnippetItemListResponse<V2ImageTextSnippetDataType10>>()
