/*
 * Gson TypeToken subclass recording SnippetItemListResponse<V2ImageTextSnippetDataType16> with its
 * type argument, which erasure would otherwise drop before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import com.google.gson.reflect.TypeToken as a

class V2ImageTextType16Token : a<SnippetItemListResponse<V2ImageTextSnippetDataType16>>()
