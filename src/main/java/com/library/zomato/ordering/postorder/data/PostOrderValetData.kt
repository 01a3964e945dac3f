/*
 * Has the same shape as the image-text item plus an extra info text, so it holds an image, title,
 * subtitle, info and action button, with the JSON key info filling infoObject.
 */
package com.library.zomato.ordering.postorder.data

import com.library.zomato.ordering.data.ImageObject
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class PostOrderValetData(
    @c("image")
    @a
    val imageObject: ImageObject?,

    @c("title")
    @a
    val title: TextData?,

    @c("subtitle")
    @a
    val subtitle: TextData?,

    @c("info")
    @a
    val infoObject: TextData?,

    @c("action_button")
    @a
    val actionButton: ActionButtonData?): PostOrderBaseData(), UniversalRvData
