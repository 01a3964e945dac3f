/*
 * Recycler view item holding a list of AdData with an optional snippet type and config.
 */
package com.zomato.ui.lib.data.ads

import com.zomato.ui.lib.snippets.SnippetConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class AdDataRVItem(
    val snippetType: String? = null,
    val itemData: List<AdData>? = null,
    val snippetConfig: SnippetConfig? = null
) : UniversalRvData
