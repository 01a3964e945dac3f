/*
 * Gson TypeToken subclass recording SnippetItemListResponse<V2ImageTextSnippetDataType3> with its
 * type argument, which erasure would otherwise drop before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3.V2ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class V2ImageTextType3Token : a<SnippetItemListResponse<V2ImageTextSnippetDataType3>>()
