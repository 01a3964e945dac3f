/*
 * Gson TypeToken subclass recording SnippetItemListResponse<V2ImageTextSnippetDataType1> with its
 * type argument, which erasure would otherwise drop before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class V2ImageTextType1Token : a<SnippetItemListResponse<V2ImageTextSnippetDataType1>>()
