/*
 * Carries an optional message and an optional terms button for a menu tab info row.
 */
package com.library.zomato.ordering.menucart.rv.data

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class MenuTabInfoData(
    val message: TextData?,
    val tncInfo: ButtonData?
) : UniversalRvData
