/*
 * Holds only a Data wrapper that lets RecommendedSearchData sit in lists as UniversalRvData.
 */
package com.library.zomato.ordering.searchv14.renderers

import com.library.zomato.ordering.searchv14.data.AutoSuggestData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class RecommendedSearchViewRenderer {
    data class Data(
        val data: AutoSuggestData.RecommendedSearchData
    ) : UniversalRvData
}
