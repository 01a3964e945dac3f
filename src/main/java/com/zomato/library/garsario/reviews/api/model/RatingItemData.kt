/*
 * Carries one rating answer as a RatingData that can also sit in the review item list; every field
 * defaults to null.
 */
package com.zomato.library.garsario.reviews.api.model

import com.zomato.ui.lib.data.RatingData

import reviews.model.ReviewItemData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

/**
 * raingId is declared as Number, so Gson gives a lazily parsed number; convert it with toInt() or
 * toLong() before use.
 */
data class RatingItemData(
    @c("experience") @a val experience: String? = null,
    @c("rating") @a val raing: Int? = null,
    @c("original_rating") @a val originalRating: Int? = null,
    @c("rating_id") @a val raingId: Number? = null
) : RatingData(), ReviewItemData
