/*
 * Carries a text field's title, its placeholder and a prefilled string, and the JSON key
 * prev_instruction fills the property named text.
 */
package com.library.zomato.ordering.postorder.data

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class PostOrderTexFieldData(
    @c("title")
    @a
    val title: TextData?,

    @c("placeholder")
    @a
    val placeholder: TextData?,

    @c("prev_instruction")
    @a
    val text: String?): PostOrderBaseData(), UniversalRvData
