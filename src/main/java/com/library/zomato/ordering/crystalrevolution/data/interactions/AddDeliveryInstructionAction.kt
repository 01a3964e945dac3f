/*
 * Describes a delivery-instruction input read from JSON: a header title, title and subtitle texts,
 * a placeholder, postback params and a maximum text length. Implementing UniversalRvData and
 * SnippetMarker lets it be passed wherever those types are expected. Implementing Serializable
 * allows Java serialization, though each field's type must also be serializable for that to
 * succeed.
 */
package com.library.zomato.ordering.crystalrevolution.data.interactions

import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.snippet.support.SnippetMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AddDeliveryInstructionAction(
    @Expose
    @SerializedName("header_title")
    val headerTitle: String?,
    @Expose
    @SerializedName("title")
    val title: TextData?,
    @Expose
    @SerializedName("subtitle1")
    val subtitle1: TextData?,
    @Expose
    @SerializedName("placeholder")
    val placeholder: TextData?,
    @Expose
    @SerializedName("postback_params")
    val postBackParams: String?,
    @Expose
    @SerializedName("max_text_length")
    val maxTextLength: Int?
) : UniversalRvData, SnippetMarker, Serializable
