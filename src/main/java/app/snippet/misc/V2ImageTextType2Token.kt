/*
 * Gson TypeToken subclass recording SnippetItemListResponse<V2ImageTextSnippetDataType2> with its
 * type argument, which erasure would otherwise drop before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class V2ImageTextType2Token : a<SnippetItemListResponse<V2ImageTextSnippetDataType2>>()
