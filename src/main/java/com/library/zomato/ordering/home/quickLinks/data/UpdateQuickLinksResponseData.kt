/*
 * Gson model with status and message strings plus an optional ActionItemData, each nullable and
 * left null when its key is absent.
 */
package com.library.zomato.ordering.home.quickLinks.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData

data class UpdateQuickLinksResponseData (
    @Expose
    @SerializedName("status")
    val status: String? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("action")
    val action: ActionItemData? = null)
