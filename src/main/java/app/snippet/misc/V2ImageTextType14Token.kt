/*
 * Gson TypeToken subclass recording SnippetItemListResponse<V2ImageTextSnippetDataType14> with its
 * type argument, which erasure would otherwise drop before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class V2ImageTextType14Token : a<SnippetItemListResponse<V2ImageTextSnippetDataType14>>()
