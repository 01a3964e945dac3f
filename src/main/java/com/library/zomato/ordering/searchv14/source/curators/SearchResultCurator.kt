/*
 * Turns a search API response into recycler-view rows by handing its result snippets, plus any
 * filter info passed as the untyped argument, to SnippetCurator. It also builds the filter pill
 * rail: an optional button-state pill first, then each visible rail filter with non-empty text,
 * stamped with its rail index and the shared rail color config.
 */
package com.library.zomato.ordering.searchv14.source.curators

import app.snippets.curator.AutoSuggestMapper
import app.snippets.curator.SnippetCurator
import com.library.zomato.ordering.searchv14.data.SearchAPIResponse
import com.library.zomato.ordering.searchv14.data.SearchData
import com.library.zomato.ordering.searchv14.renderers.PillRenderer
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class SearchResultCurator : AutoSuggestMapper<SearchAPIResponse> {

    /**
     * The safe cast means any argument that is not a FilterInfo, null included, reaches curate as
     * null instead of throwing.
     */
    override fun map(response: SearchAPIResponse, arg: Any?): List<UniversalRvData> {
        return ArrayList<UniversalRvData>().apply {
            addAll(curate(response.results, arg as? SearchData.FilterInfo))
        }
    }

    companion object {
        fun curate(
            list: List<SnippetResponseData>?, filterInfo: SearchData.FilterInfo? = null
        ): List<UniversalRvData> {
            return SnippetCurator.curateSnippets(list, filterInfo)
        }

        fun buildFilterPills(filterInfo: SearchData.FilterInfo?) : ArrayList<UniversalRvData> {

            val dataList = ArrayList<UniversalRvData>()

            if (filterInfo != null) {
                // An empty rail list becomes null, so no pills at all are built when there are no
                // rail filters, not even the button-state pill.
                val more = filterInfo.railFilters?.let {
                    if(it.isEmpty()) {
                        null
                    } else {
                        it
                    }
                }

                if (more != null) {
                    // if the filter dialog has a button state, insert its pill first
                    filterInfo.filterDialogObject?.filterButtonState?.let {
                        dataList.add(PillRenderer.PillData(it))
                    }


                    more.forEachIndexed { index, filterObj ->
                        val shouldAdd = !filterObj.isHidden && filterObj.textData?.text?.let {
                            it.length != 0
                        } ?: false

                        if (shouldAdd) {
                            // The index counts every entry in railFilters, skipped ones included,
                            // so with filters [hidden, A] pill A gets originalSuggestedPosition 1;
                            // the filter objects themselves are modified here.
                            filterObj.originalSuggestedPosition = index
                            filterObj.colorConfig = filterInfo.railFilterColorConfig
                            dataList.add(PillRenderer.PillData(filterObj))
                        }

                    }
                }
            }

            return dataList
        }
    }


    enum class PillsListType {
        MIXED_PILLS,
        SUGGESTED_PILLS,
        APPLIED_PILLS
    }
}
