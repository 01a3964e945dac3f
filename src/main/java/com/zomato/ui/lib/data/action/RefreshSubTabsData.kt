/*
 * Carries a nullable list of ids, read from the ids key, as ActionData.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RefreshSubTabsData(
    @SerializedName("ids") @Expose val ids: List<String>? = null
) : ActionData
