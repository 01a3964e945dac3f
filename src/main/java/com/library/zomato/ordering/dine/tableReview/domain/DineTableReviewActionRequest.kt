/*
 * Sealed set of requests for the table review screen; every case except Empty carries a position
 * index, and callers can match the cases exhaustively with when.
 */
package com.library.zomato.ordering.dine.tableReview.domain

import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeaderData
import com.library.zomato.ordering.dine.tableReview.data.DineTableReviewFloatingBarItemStateData

sealed class DineTableReviewActionRequest {
    object Empty : DineTableReviewActionRequest()
    class SelectIndex(val index: Int) : DineTableReviewActionRequest()

    /**
     * Carries the header data together with its expanded flag for the item at index.
     */
    class SubHeaderUpdate(
        val subHeaderData: ZDineMenuSubOrderHeaderData,
        val index: Int,
        val expanded: Boolean
    ) : DineTableReviewActionRequest()

    class UpdateFloatingBarData(
        val index: Int,
        val stateData: DineTableReviewFloatingBarItemStateData
    ) : DineTableReviewActionRequest()
}
