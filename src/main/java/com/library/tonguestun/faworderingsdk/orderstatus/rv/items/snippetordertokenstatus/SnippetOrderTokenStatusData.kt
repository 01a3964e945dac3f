/*
 * Carries what a recycler view row shows for an order token: number, receipt background, status
 * image, animation flag and placed time.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.rv.items.snippetordertokenstatus

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class SnippetOrderTokenStatusData(
    val tokenNo: String? = null,
    val orderTokenReceiptBackground: String? = null,
    val orderStatusImageUrl: String? = null,
    val isOrderStatusAnimation: Boolean = false,
    val orderPlacedTime: String?=null,
    ) : UniversalRvData
