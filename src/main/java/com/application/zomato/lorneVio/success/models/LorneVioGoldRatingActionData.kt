/*
 * A Gson model of a rating action; only visit_id carries Gson annotations, while rating is a var
 * that can change after construction.
 */
package com.application.zomato.lorneVio.success.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionData

class LorneVioGoldRatingActionData(
    @SerializedName("visit_id")
    @Expose
    val visit_id: Int? = null,

    var rating: Int? = null) : ActionData
