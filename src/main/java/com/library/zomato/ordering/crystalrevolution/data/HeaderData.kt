/*
 * Header content parsed by Gson: title, subtitle, image and active orders, all nullable;
 * implementing Serializable lets Java serialization carry it.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class HeaderData(
    @c("title")
    @a
    val title : TextData?,
    @c("subtitle1")
    @a
    val subtitle : TextData?,
    @c("image")
    @a
    val image : ImageData?,
    @c("active_orders")
    @a
    val activeOrders : ArrayList<ActiveOrder>?
) : Serializable
