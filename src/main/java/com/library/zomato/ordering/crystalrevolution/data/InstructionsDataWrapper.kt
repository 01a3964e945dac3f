/*
 * Bundles what an instruction bottom sheet needs: its type, title, rows and bottom text, plus tab
 * id, cash flag, source and res id.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

class InstructionsDataWrapper (
    val title: String?,
    @c("type")
    @a
    val bottomSheetType: InstructionBottomSheetType,
    val dataList: List<UniversalRvData>?,
    val bottomText: TextData? = null,
    @c("tab_id")
    @a
    val tabId : String? = null,
    @c("is_cash_order")
    @a
    val isCashOrder : Boolean = false,
    @c("source")
    @a
    val source : InstructionsDataSource? = null,
    @c("res_id")
    @a
    val resId : Int? = null
)
