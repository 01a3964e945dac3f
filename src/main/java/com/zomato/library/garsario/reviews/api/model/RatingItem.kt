/*
 * Holds one selectable rating choice: its label text, icon and id, all nullable.
 */
package com.zomato.library.garsario.reviews.api.model

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

import java.io.Serializable

data class RatingItem(
    @c("text") @a val text: String?,
    @c("icon") @a val icon: String?,
    @c("id") @a val id: Int?) : Serializable
