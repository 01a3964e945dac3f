package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only successAction comes from JSON; ignorePostLoginLambda is null until set, which differs from
 * an explicit false.
 */
data class AuthActionData(
    @Expose
    @SerializedName("success_action")
    val successAction: ActionItemData?,
) : ActionData {
    // Runtime-only flag; not serialized and not part of equals/hashCode.
    var ignorePostLoginLambda: Boolean? = null
}
