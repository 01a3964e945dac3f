/*
 * Gson model for a catalogue response that extends ZMenuItem.Container, adding postback params and
 * an error text that can be replaced.
 */
package com.library.zomato.ordering.healthy.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.data.ZMenuItem
import com.zomato.ui.lib.data.text.TextData

data class CatalogueModel(
    @SerializedName("postback_params")
    @Expose
    val postBackParams: String?,
    @SerializedName("error_object")
    @Expose
    var errorObject: TextData?)
    : ZMenuItem.Container()
