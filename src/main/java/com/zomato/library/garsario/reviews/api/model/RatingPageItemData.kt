/*
 * Describes one rating question page: a title, its list of rating choices and the question id it
 * answers.
 */
package com.zomato.library.garsario.reviews.api.model

import reviews.model.ReviewItemData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

import java.io.Serializable

/**
 * With no no-arg constructor, Gson fills fields directly, so a missing question_id leaves
 * questionId at 0, not null.
 */
data class RatingPageItemData(
    @c("title") @a val title: String?,
    @c("items") @a val ratingItems: List<RatingItem>?,
    @c("question_id") @a val questionId: Int) : ReviewItemData, Serializable
