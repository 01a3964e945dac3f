/*
 * Pairs two required text items as one list item.
 */
package com.zomato.ui.lib.utils.rv.data

import com.zomato.ui.lib.data.text.TextData

data class SimpleTextData(
    val textData1: TextData,
    val textData2: TextData
) : UniversalRvData
