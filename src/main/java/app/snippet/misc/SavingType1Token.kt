/*
 * Gson TypeToken subclass recording SnippetItemListResponse<SavingSnippetDataType1> with its type
 * argument, so erasure cannot drop it before deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.savings.type1.SavingSnippetDataType1

import com.google.gson.reflect.TypeToken as a

class SavingType1Token : a<SnippetItemListResponse<SavingSnippetDataType1>>()
