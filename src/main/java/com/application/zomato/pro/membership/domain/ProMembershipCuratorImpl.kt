/*
 * Turns snippet pages into recycler view items and resets a form snippet after a submission
 * result. updateFormItem finds the form by action identifier, changes it in place and returns its
 * index with the item so the caller can redraw that row, and buildErrorText supplies its red
 * message.
 */
package com.application.zomato.pro.membership.domain

import app.resources3.ResourceUtils
import app.banner.GoldActivationResponse
import app.pro.membership.model.SnippetMapper
import com.application.zomato.R
import com.library.zomato.ordering.searchv14.source.curators.SearchResultCurator
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetDataType1
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ProMembershipCuratorImpl : SnippetMapper {

    /**
     * Null identifiers on both sides also count as a match, so a null target matches a form that
     * has no identifier.
     */
    val compareBlockZFormSnippetDataType1: (ZFormSnippetDataType1?, ZFormSnippetDataType1?) -> Boolean =
        { dataToCompare, targetData ->
            dataToCompare?.formActionIdentifier == targetData?.formActionIdentifier
        }

    override suspend fun mapSnippets(pages: List<SnippetResponseData>?): List<UniversalRvData> {
        // Null or empty input returns early without calling the curator.
        if (pages.isNullOrEmpty()) return emptyList()
        return SearchResultCurator.curate(pages)
    }

    fun buildErrorText(response: GoldActivationResponse?) = ZTextData.create(
        11,
        message =
            response?.response?.message
                ?: if (response?.response?.status == "success") ""
                else ResourceUtils.getString(R.string.something_went_wrong_generic),
        colorResId = R.color.sushi_red_400
    )

    // returns list (insertion index & UniversalRvData) pairs to reflect changes in UI
    fun updateFormItem(
        rvItems: List<UniversalRvData>,
        zFormSnippetDataType1: ZFormSnippetDataType1?
    ): List<Pair<Int, UniversalRvData>> {
        val formIndexOfData = rvItems.indexOfFirst { item ->
            item is ZFormSnippetDataType1 && compareBlockZFormSnippetDataType1.invoke(
                item,
                zFormSnippetDataType1
            )
        }
        // Holds at most one pair, and is empty when no form matches.
        return mutableListOf<Pair<Int, UniversalRvData>>().apply {
            if (formIndexOfData != -1) {
                val selectedData = rvItems.getOrNull(formIndexOfData)
                if (selectedData != null) {
                    (selectedData as? ZFormSnippetDataType1)?.let {
                        it.editable = true
                        it.showLoader = false
                        // With a null response the status check fails, so the message becomes the
                        // generic error text.
                        it.message = buildErrorText(null)
                    }
                    add(formIndexOfData to selectedData)
                }
            }
        }
    }
}
