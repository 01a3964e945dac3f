/*
 * Recycler row for one cover photo; isSet is 1 when chosen, else 0.
 */
package com.application.zomato.user.cover.model.data

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ImageSelectionData(
    var id: String?,
    var url: String?,
    var isSet: Int
) : UniversalRvData
