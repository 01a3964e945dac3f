/*
 * Data class for a banner row that carries its text plus integer colour and text-view type values.
 */
package com.application.zomato.newRestaurant.viewmodel

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ItemResBannerUpdateData(
        val resUpdateBannerText: String,
        val textColor: Int,
        val textViewType: Int,
        val backgroundColor: Int) : UniversalRvData
