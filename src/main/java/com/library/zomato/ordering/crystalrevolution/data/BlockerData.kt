/*
 * Describes a blocker that Gson parses from JSON: a type tag plus optional alert and dine bottom
 * sheet payloads, each null when its key is absent.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.DineBottomSheetBlockerData
import com.zomato.ui.lib.data.action.AlertActionData
import java.io.Serializable

data class BlockerData(
    @Expose @SerializedName("type") val type: BlockerType?,
    @Expose @SerializedName("alert") val alert: AlertActionData?,
    @Expose
    @SerializedName("dine_bottom_sheet")
    val bottomSheet: DineBottomSheetBlockerData?
) : Serializable
