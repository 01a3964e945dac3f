/*
 * Image row for POST_ORDER_IMAGE that keeps a top separator value next to the inherited bottom one
 * and also implements InteractionMarker.
 */
package com.library.zomato.ordering.postorder.data

import com.library.zomato.ordering.data.ImageObject
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.crystal.interaction.InteractionMarker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, so instances compare by identity. topSeparator is 0 when not given.
 */
class PostOrderImageData(
    @SerializedName("top_separator")
    @Expose
    val topSeparator: Int = 0,
    @SerializedName("image")
    @Expose
    val imageObject: ImageObject?
) : PostOrderBaseData(), UniversalRvData, InteractionMarker
