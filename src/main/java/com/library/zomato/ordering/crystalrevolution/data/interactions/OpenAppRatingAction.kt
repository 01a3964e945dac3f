/*
 * Holds the action parsed from the JSON key "success_action"; a missing key leaves the property
 * null.
 */
package com.library.zomato.ordering.crystalrevolution.data.interactions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData

data class OpenAppRatingAction (
    @Expose
    @SerializedName("success_action") val updateSectionAction: ActionItemData?
    )
