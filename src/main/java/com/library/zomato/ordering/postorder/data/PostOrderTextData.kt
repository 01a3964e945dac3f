/*
 * Holds a title and subtitle pair, each a TextData read from the title and subtitle JSON keys.
 */
package com.library.zomato.ordering.postorder.data

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class PostOrderTextData(
    @c("title")
    @a
    val title: TextData?,

    @c("subtitle")
    @a
    val subtitle: TextData?): PostOrderBaseData(), UniversalRvData
