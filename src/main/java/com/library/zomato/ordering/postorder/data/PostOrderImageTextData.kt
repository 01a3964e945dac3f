/*
 * Holds one post-order list item made of an image, a title, a subtitle and an action button, each
 * filled by Gson from the JSON key named on its property.
 */
package com.library.zomato.ordering.postorder.data

import com.library.zomato.ordering.data.ImageObject
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class PostOrderImageTextData(
    @c("image")
    @a
    val imageObject: ImageObject?,

    @c("title")
    @a
    val title: TextData?,

    @c("subtitle")
    @a
    val subtitle: TextData?,

    @c("action_button")
    @a
    val actionButton: ActionButtonData?): PostOrderBaseData(), UniversalRvData
