/*
 * Holds one toggleable rating tag row: a title, a mutable checked flag and an optional id.
 */
package com.library.tonguestun.faworderingsdk.orderrating.rv.toggletags

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class RatingTagData(
    val title : String,
    var isChecked : Boolean,
    val id : String? = null
) : UniversalRvData
