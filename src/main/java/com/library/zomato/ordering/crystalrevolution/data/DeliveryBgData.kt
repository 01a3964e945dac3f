/*
 * Gson-parsed background description: a color list, an image and an anchor height, each left null
 * when the JSON omits its key.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.image.ImageData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class DeliveryBgData(
    @c("colors")
    @a
    val colors : ArrayList<ColorData>?,
    @c("image")
    @a
    val image : ImageData?,
    @c("anchor_height")
    @a
    val anchorHeight : Double?
)
