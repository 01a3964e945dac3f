/*
 * Pairs a list of rows to insert with an optional origin item.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * As a data class, equality compares both the whole list and originData.
 */
data class AddItemToAdapterData(val dataList: List<UniversalRvData>, val originData: UniversalRvData?)
