/*
 * Response model holding status and message strings and an optional next action item; all three
 * are nullable, so callers must handle absent keys.
 */
package com.zomato.library.edition.address.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import java.io.Serializable

data class EditionAddressPostResponse(
        @Expose @SerializedName("status") val status: String?,
        @Expose @SerializedName("message") val message: String?,
        @Expose @SerializedName("next_action") val nextAction: ActionItemData?
) : Serializable
